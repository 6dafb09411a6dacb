/*
 * On click, hands the remote's current connectedDevice to remfragtv.disconnectDevice;
 * RemfragtvTest shows that this logs a disconnect and leaves connectedDevice null.
 */
package app.remote;

import android.view.View;

import com.belnetia.flowers.remfragtv;

public class DisconnectListener implements View.OnClickListener {
    public final remfragtv remote;

    public DisconnectListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View view) {
        remote.disconnectDevice(remote.connectedDevice);
    }
}
