package c.e.b.b.a;

/**
 * Stand-in for the ad service's listener (not rebuilt): J() is called when a shown ad is closed.
 */
public interface c_2 {
    void J();
}
