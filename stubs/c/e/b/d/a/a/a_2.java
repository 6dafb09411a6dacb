package c.e.b.d.a.a;

/**
 * Stand-in for the app store's update info (not rebuilt): a is the availability, 1 for no update.
 */
public class a_2 {
    public int a = 1;
}
