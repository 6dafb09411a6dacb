/*
 * On click, pulses the vibrator and sends down through the key control; when getKeyControl()
 * returns null the click does nothing, not even vibrate.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class DownListener implements View.OnClickListener {
    public final remfragtv remote;

    public DownListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        if (remote.keyControl.getKeyControl() != null) {
            remfragtv.pulseVibrator(remote);
            remote.keyControl.getKeyControl().down(null);
        }
    }
}
