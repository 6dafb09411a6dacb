package b.b.k;

import android.app.Activity;

import b.m.d.b0;

/**
 * Stand-in for the support library's activity base, on the framework's Activity.
 */
public class q extends Activity {
    /** The action bar. */
    public d_2 p() {
        return new d_2(getActionBar());
    }

    /** The fragment manager. */
    public b0 j() {
        return new b0(getFragmentManager());
    }
}
