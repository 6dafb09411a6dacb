package c.e.b.b.a;

import android.os.Bundle;

/**
 * Stand-in for the ad service's ad request (not rebuilt); a holds its settings.
 */
public class e_2 {
    public final Bundle a = new Bundle();

    /** Builds a request. */
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
