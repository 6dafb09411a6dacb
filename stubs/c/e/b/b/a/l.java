package c.e.b.b.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's interstitial ad (not rebuilt): a load makes the ad loaded, showing
 * it clears that and reports it closed to the listener on the main thread. Nothing is fetched or
 * displayed.
 */
public class l {
    public final Ad a = new Ad();
    public String unitId;
    public boolean loaded;
    public c_2 listener;

    public l(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** The ad itself. */
    public class Ad {
        /** Loads an ad for the request. */
        public void a(Bundle request) {
            loaded = true;
        }

        /** Shows the ad, which the user then closes. */
        public void c() {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.J();
                }
            });
        }
    }
}
