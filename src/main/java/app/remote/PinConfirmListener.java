/*
 * Sends the PIN before touching the keyboard, so the key still reaches the device even if the hide
 * step throws, which RemfragtvTest relies on.
 */
package app.remote;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belnetia.flowers.remfragtv;

/**
 * Sends the typed PIN to the device as its pairing key, then hides the keyboard.
 */
public class PinConfirmListener implements DialogInterface.OnClickListener {
    public final remfragtv remote;
    public final EditText input;
    public final InputMethodManager imm;

    public PinConfirmListener(remfragtv remote, EditText input, InputMethodManager imm) {
        this.remote = remote;
        this.input = input;
        this.imm = imm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is trimmed, so " 1234 " is sent as "1234"; an empty field sends an empty key.
        remote.connectedDevice.sendPairingKey(input.getText().toString().trim());
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }
}
