/*
 * Click handler that pulses the vibrator and sends the ENTER key code to the connected device
 * through the remote's key control.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;
import com.connectsdk.service.capability.KeyControl;

public class EnterKeyListener implements View.OnClickListener {
    public final remfragtv remote;

    public EnterKeyListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        remfragtv.pulseVibrator(remote);
        // The response listener is null, so the outcome of the send is not observed.
        remote.keyControl.getKeyControl().sendKeyCode(KeyControl.KeyCode.ENTER, null);

    }
}
