package b.b.k;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar, on the framework's ActionBar.
 */
public class d_2 {
    public final ActionBar bar;

    public d_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up arrow. */
    public void c(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void e() {
        bar.hide();
    }

    public void i() {
        bar.show();
    }
}
