/*
 * Toggles the remote's shared controlsExpanded flag on each click of the main button, and derives
 * the other three buttons' visibility and the main icon from the value before the flip.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.R;
import com.belnetia.flowers.remfragtv;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Expands or collapses the button menu: the fullscreen, disconnect and apps buttons show together.
 */
public class FabMenuListener implements View.OnClickListener {
    public final remfragtv remote;
    public final FloatingActionButton mainFab;
    public final FloatingActionButton fullscreenFab;
    public final FloatingActionButton disconnectFab;
    public final FloatingActionButton appsFab;

    public FabMenuListener(remfragtv remote, FloatingActionButton mainFab, FloatingActionButton fullscreenFab,
                           FloatingActionButton disconnectFab, FloatingActionButton appsFab) {
        this.remote = remote;
        this.mainFab = mainFab;
        this.fullscreenFab = fullscreenFab;
        this.disconnectFab = disconnectFab;
        this.appsFab = appsFab;
    }

    @Override
    public void onClick(View view) {
        // If the menu is expanded now, this click collapses it: GONE also frees the buttons'
        // layout space. If it is collapsed, they become VISIBLE.
        int visibility = remote.controlsExpanded ? View.GONE : View.VISIBLE;
        mainFab.setImageResource(remote.controlsExpanded ? R.drawable.ic_addwhite : R.drawable.ic_cancel);
        fullscreenFab.setVisibility(visibility);
        disconnectFab.setVisibility(visibility);
        appsFab.setVisibility(visibility);
        // Flipped last so that the reads above see the old state; flipping earlier would invert
        // every click.
        remote.controlsExpanded = !remote.controlsExpanded;
    }
}
