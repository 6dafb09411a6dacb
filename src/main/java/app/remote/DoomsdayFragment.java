/*
 * Shows the bs_doomsday sheet. Its update button is made visible only when an update URL has been
 * stored, and a click builds an intent from that URL.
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

import e.b.a.a_2;

public class DoomsdayFragment extends d_2 {
    public String updateUrl;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bs_doomsday, container, false);

        // Null when DispatchSuccessListener never stored a value, because getUpdateUrl defaults to
        // null.
        updateUrl = PrefsHelper.getUpdateUrl(h());
        Button b = v.findViewById(R.id.update_button1);
        // When the URL is null, the button keeps whatever visibility the layout gives it.
        if (updateUrl != null) {
            b.setVisibility(View.VISIBLE);
        }
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read again at click time instead of from the field, so a value stored
                // after the view was created is used.
                Intent intent = new Intent(a_2.a(13), Uri.parse(PrefsHelper.getUpdateUrl(h())));
                a(intent);

            }
        });

        return v;


    }
}
