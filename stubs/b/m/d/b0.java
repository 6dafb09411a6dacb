package b.m.d;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager, on the framework's FragmentManager.
 */
public class b0 {
    public final FragmentManager manager;

    public b0(FragmentManager manager) {
        this.manager = manager;
    }
}
