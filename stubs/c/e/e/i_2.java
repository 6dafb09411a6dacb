package c.e.e;

import c.e.e.y.m;

/**
 * Stand-in for the Firebase app: the default app, whose only component is the Firestore stand-in.
 */
public class i_2 {
    public static final i_2 DEFAULT = new i_2();
    public final Components d = new Components();

    public static i_2 f() {
        return DEFAULT;
    }

    /** Checks that the app is not deleted; this one never is. */
    public void a() {
    }

    /** The app's components. */
    public static class Components {
        public <T> T a(Class<T> type) {
            return type.cast(new m());
        }
    }
}
