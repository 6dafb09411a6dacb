/*
 * Click handler that shows a short toast with the Button_Not_Supported_Toast string, using the
 * remfragtv instance for context and resources; it sends nothing to the device.
 */
package app.remote;

import android.view.View;
import android.widget.Toast;

import com.belnetia.flowers.R;
import com.belnetia.flowers.remfragtv;

public class UnsupportedToastListener1 implements View.OnClickListener {
    public final remfragtv remote;

    public UnsupportedToastListener1(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(this.remote.getApplicationContext(), this.remote.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
