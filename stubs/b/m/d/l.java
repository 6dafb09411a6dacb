package b.m.d;

import android.app.DialogFragment;

/**
 * Stand-in for the support library's dialog fragment, on the framework's DialogFragment.
 */
public class l extends DialogFragment {
    /** Sets whether Back or a touch outside closes it. */
    public void h(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void a(b0 fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }
}
