/*
 * Click handler that pulses the vibrator and sends an OK key to the connected device through the
 * remote's key control.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class OkKeyListener implements View.OnClickListener {
    public final remfragtv remote;

    public OkKeyListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        remfragtv.pulseVibrator(remote);
        // The response listener is null, so the result is not observed.
        remote.keyControl.getKeyControl().ok(null);
    }
}
