/*
 * Click handler that pulses the vibrator and sends a power-off key to the connected device through
 * the remote's key control.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class PowerOffKeyListener implements View.OnClickListener {
    public final remfragtv remote;

    public PowerOffKeyListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        // With no key control available, the tap is ignored and nothing vibrates.
        if (remote.keyControl.getKeyControl() != null) {
            remfragtv.pulseVibrator(remote);
            remote.keyControl.getKeyControl().poweroff(null);
        }
    }
}
