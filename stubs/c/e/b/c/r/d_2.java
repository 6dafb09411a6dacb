package c.e.b.c.r;

import android.app.Activity;
import android.content.Intent;

import b.m.d.l;

/**
 * Stand-in for the material library's bottom sheet dialog fragment, shown as a framework dialog
 * fragment.
 */
public class d_2 extends l {
    public Activity h() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void P0() {
        dismiss();
    }
}
