package b.m.d;

/**
 * Stand-in for the support library's fragment pager adapter: a page count and page titles.
 */
public abstract class g0 {
    public g0(b0 fragmentManager) {
    }

    /** The number of pages. */
    public abstract int a();

    /** The title of a page. */
    public abstract CharSequence a(int position);
}
