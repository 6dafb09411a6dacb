/*
 * On click, when the external input control is present, vibrates and asks it to launch the input
 * picker; a null control makes the click do nothing.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class SourceListener implements View.OnClickListener {
    public final remfragtv remote;

    public SourceListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        if (remote.externalInputControl.getExternalInput() != null) {
            remfragtv.pulseVibrator(remote);
            remote.externalInputControl.getExternalInput().launchInputPicker(null);
        }
    }
}
