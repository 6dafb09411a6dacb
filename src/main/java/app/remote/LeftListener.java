/*
 * On click, if getKeyControl() is non-null, pulses the vibrator and sends left; otherwise the
 * click is ignored.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class LeftListener implements View.OnClickListener {
    public final remfragtv remote;

    public LeftListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        if (remote.keyControl.getKeyControl() != null) {
            remfragtv.pulseVibrator(remote);
            remote.keyControl.getKeyControl().left(null);
        }
    }
}
