/*
 * The dialog's cancel button calls cancelPairing on the remote's connectedDevice, so that field
 * must not be null when the button is pressed.
 */
package app.remote;

import android.content.DialogInterface;

import com.belnetia.flowers.remfragtv;

/**
 * Cancels the pairing that the device asked for.
 */
public class PairingCancelListener implements DialogInterface.OnClickListener {
    public final remfragtv remote;

    public PairingCancelListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        remote.connectedDevice.cancelPairing();
    }
}
