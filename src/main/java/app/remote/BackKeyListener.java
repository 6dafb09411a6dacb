/*
 * Click handler that pulses the vibrator and sends a back key to the connected device through the
 * remote's key control.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class BackKeyListener implements View.OnClickListener {
    public final remfragtv remote;

    public BackKeyListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        // With no key control available, the tap is ignored and the vibration is skipped as well.
        if (remote.keyControl.getKeyControl() != null) {
            remfragtv.pulseVibrator(remote);
            remote.keyControl.getKeyControl().back(null);
        }
    }
}
