/*
 * Alternates between calling p().e() with the zoom-out icon and calling p().i() with the zoom-in
 * icon, chosen by the remote's isZoomed flag.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.R;
import com.belnetia.flowers.remfragtv;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides the action bar, or shows it again, and swaps the button's icon to match.
 */
public class FullscreenListener implements View.OnClickListener {
    public final remfragtv remote;
    public final FloatingActionButton fullscreenFab;

    public FullscreenListener(remfragtv remote, FloatingActionButton fullscreenFab) {
        this.remote = remote;
        this.fullscreenFab = fullscreenFab;
    }

    @Override
    public void onClick(View view) {
        if (!remote.isZoomed) {
            remote.p().e();
            fullscreenFab.setImageResource(R.drawable.ic_zoomout);
        } else {
            remote.p().i();
            fullscreenFab.setImageResource(R.drawable.ic_zoomin);
        }
        // Flipped after the branch, so a first click with isZoomed false takes the e() path and
        // the next click takes the i() path.
        remote.isZoomed = !remote.isZoomed;
    }
}
