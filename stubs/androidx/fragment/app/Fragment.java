package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the support library's Fragment, on the framework's Fragment.
 */
public class Fragment extends android.app.Fragment {
    public Context o() {
        return getContext();
    }

    public Activity h() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
