/*
 * Click handler that sends a volume-up key through the remote's key control, but only when the
 * connected device offers the named service.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

import e.b.a.a_2;

public class VolumeUpKeyListener implements View.OnClickListener {
    public final remfragtv remote;

    public VolumeUpKeyListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        // Both the named service and a key control must be present; otherwise the tap does nothing
        // and does not vibrate.
        if (remote.connectedDevice.getServiceByName(a_2.a(927)) != null) {
            if (remote.keyControl.getKeyControl() != null) {
                remfragtv.pulseVibrator(remote);
                remote.keyControl.getKeyControl().volup(null);
            }
        }
    }
}
