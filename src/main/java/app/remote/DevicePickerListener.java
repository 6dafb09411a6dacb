/*
 * On a list click, stores the picked item as the remote's connectedDevice, which the disconnect,
 * pairing and PIN listeners later read. It then registers the remote's deviceListener and starts
 * connecting.
 */
package app.remote;

import android.view.View;
import android.widget.AdapterView;

import com.belnetia.flowers.remfragtv;
import com.connectsdk.device.ConnectableDevice;

/**
 * Connects to the device picked from the list.
 */
public class DevicePickerListener implements AdapterView.OnItemClickListener {
    public final remfragtv remote;

    public DevicePickerListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's items must be ConnectableDevice objects, or this cast throws.
        remote.connectedDevice = (ConnectableDevice) parent.getItemAtPosition(position);
        remote.connectedDevice.addListener(remote.deviceListener);
        remote.connectedDevice.connect();
    }
}
