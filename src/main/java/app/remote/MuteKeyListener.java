/*
 * Click handler that pulses the vibrator and sends a mute key to the connected device through the
 * remote's key control.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class MuteKeyListener implements View.OnClickListener {
    public final remfragtv remote;

    public MuteKeyListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        // With no key control available, the tap is ignored and the vibration is skipped too.
        if (remote.keyControl.getKeyControl() != null) {
            remfragtv.pulseVibrator(remote);

            remote.keyControl.getKeyControl().volmute(null);
        }
    }
}
