/*
 * Used as the PIN dialog's cancel button: hides the soft keyboard, then cancels the dialog, which
 * runs any cancel listener the dialog has.
 */
package app.remote;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belnetia.flowers.remfragtv;

/**
 * Hides the keyboard and cancels the PIN dialog.
 */
public class PinCancelListener implements DialogInterface.OnClickListener {
    public final remfragtv remote;
    public final InputMethodManager imm;
    public final EditText input;

    public PinCancelListener(remfragtv remote, InputMethodManager imm, EditText input) {
        this.remote = remote;
        this.imm = imm;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The keyboard is hidden first, while the input is still attached to the dialog's window
        // whose token this passes; flag 0 sets no hide options.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.cancel();
    }
}
