package c.d.a;

import android.content.Context;

/**
 * Stand-in for the image loading library's entry point. Images from a URL need a server, so a
 * request shows its placeholder.
 */
public class b_2 {
    public static b_2 a(Context context) {
        return new b_2();
    }

    /** Starts a request for the image at the URL. */
    public k a(String url) {
        return new k();
    }
}
