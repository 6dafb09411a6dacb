/*
 * Click handler that only shows the short Button_Not_Supported_Toast toast, taking context and
 * string resources from the remfragtv instance, with no device command sent.
 */
package app.remote;

import android.view.View;
import android.widget.Toast;

import com.belnetia.flowers.R;
import com.belnetia.flowers.remfragtv;

public class UnsupportedToastListener3 implements View.OnClickListener {
    public final remfragtv remote;

    public UnsupportedToastListener3(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(this.remote.getApplicationContext(), this.remote.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
