/*
 * Shows the bs_noirdialog sheet with two buttons. The store button is made visible only when a
 * store URL has been stored, and it builds an intent from that URL. The second button builds an
 * intent for the remfragtv screen.
 */
package app.remote;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import c.e.b.c.r.d_2;

import com.belnetia.flowers.R;
import com.belnetia.flowers.remfragtv;

import e.b.a.a_2;

public class NoirDialogFragment extends d_2 {
    public String storeUrl;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bs_noirdialog, container, false);

        // Null unless DispatchSuccessListener stored a store URL, since getStoreUrl defaults to
        // null.
        storeUrl = PrefsHelper.getStoreUrl(h());
        Button b = v.findViewById(R.id.noir_onlinestore);
        Button b1 = v.findViewById(R.id.smartremote);
        if (storeUrl != null) {
            b.setVisibility(View.VISIBLE);
        }
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read again at click time, so the intent uses the value stored most
                // recently.
                Intent intent = new Intent(a_2.a(14), Uri.parse(PrefsHelper.getStoreUrl(h())));
                a(intent);

            }
        });

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button has no visibility condition, so it keeps the state the layout gives
                // it.
                Intent intent = new Intent(h(), remfragtv.class);
                a(intent);

            }
        });

        return v;


    }
}
