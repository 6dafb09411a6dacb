package b.y;

import c.e.b.b.a.l;

/**
 * Stand-in for the holder of the app's interstitial ad.
 */
public class x {
    public static l a;
}
