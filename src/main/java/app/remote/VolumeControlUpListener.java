/*
 * Click handler that pulses the vibrator and raises the volume one step through the remote's
 * volume control.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class VolumeControlUpListener implements View.OnClickListener {
    public final remfragtv remote;

    public VolumeControlUpListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        // Uses the volume-control capability instead of key codes, and the tap is ignored without
        // vibrating when that capability is unavailable.
        if (remote.volumeControl.getVolumeControl() != null) {
            remfragtv.pulseVibrator(remote);
            remote.volumeControl.getVolumeControl().volumeUp(null);
        }
    }
}
