package c.e.b.d.a.a;

import c.e.b.b.n.i_2;

/**
 * Stand-in for the app store's update manager (not rebuilt): the store is not reachable, so it
 * always reports no update.
 */
public class g_2 {
    public i_2<a_2> a() {
        return new i_2<>(new a_2(), null);
    }
}
