/*
 * Click handler that shows a short toast of the Button_Not_Supported_Toast string, with context
 * and resources taken from the remfragtv instance; the device receives no command.
 */
package app.remote;

import android.view.View;
import android.widget.Toast;

import com.belnetia.flowers.R;
import com.belnetia.flowers.remfragtv;

public class UnsupportedToastListener5 implements View.OnClickListener {
    public final remfragtv remote;

    public UnsupportedToastListener5(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(this.remote.getApplicationContext(), this.remote.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
