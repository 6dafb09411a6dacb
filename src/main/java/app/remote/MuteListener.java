/*
 * When a volume control is present, vibrates and calls setMute(true); every click passes true, so
 * repeated clicks keep mute on.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class MuteListener implements View.OnClickListener {
    public final remfragtv remote;

    public MuteListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        if (remote.volumeControl.getVolumeControl() != null) {
            remfragtv.pulseVibrator(remote);
            remote.volumeControl.getVolumeControl().setMute(true, null);
        }
    }
}
