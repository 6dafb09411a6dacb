package c.e.b.b.e.s;

import android.content.Context;

import c.e.b.d.a.a.g_2;

/**
 * Stand-in for two helpers: the app update manager's factory and the null check.
 */
public class l {
    public static g_2 a(Context context) {
        return new g_2();
    }

    public static <T> T c(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
