package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.connectsdk.discovery.DiscoveryManager;

/**
 * Stand-in for Connect SDK's device picker: a dialog listing the devices found so far.
 */
public class DevicePicker {
    public final Activity activity;

    public DevicePicker(Activity activity) {
        this.activity = activity;
    }

    /** A dialog of the devices found; picking one closes it and tells the listener. */
    public AlertDialog getPickerDialog(String title, final AdapterView.OnItemClickListener listener) {
        final ArrayAdapter<ConnectableDevice> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, DiscoveryManager.getInstance().devices);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(list).create();
        // The list refreshes only when the dialog opens, so devices found while it is open don't
        // show; Connect SDK's picker updates as devices appear.
        dialog.setOnShowListener(shown -> adapter.notifyDataSetChanged());
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onItemClick(parent, view, position, id);
        });
        return dialog;
    }
}
