/*
 * Pager adapter with a fixed count of seven pages, each titled with a shared prefix string
 * followed by its one-based number.
 */
package app.remote;

import e.b.a.a_2;

public class PagerAdapter extends b.m.d.g0 {
    public PagerAdapter(b.m.d.b0 fm) {
        super(fm);
    }
    @Override
    public int a() {
        return 7;
    }
    @Override
    public CharSequence a(int position) {
        // For example, position 0 gets the prefix plus 1, and position 6 gets the prefix plus 7.
        return a_2.a(1642) + (position + 1);
    }
}
