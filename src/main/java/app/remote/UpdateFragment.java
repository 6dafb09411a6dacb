/*
 * Shows the bs_update sheet with a line of text giving the current version and two buttons. The
 * first button starts an intent aimed at this app's package and falls back to a second intent form
 * if no activity handles the first. The second button calls P0().
 */
package app.remote;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import c.e.b.c.r.d_2;

import com.belnetia.flowers.R;

import e.b.a.a_2;

public class UpdateFragment extends d_2 {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bs_update, container, false);

        // currentVersion is a fixed string in code rather than read from the package, so it
        // changes only when this line does.
        final String currentVersion = a_2.a(19);
        TextView tv = v.findViewById(R.id.textView2);
        tv.setText(a(R.string.bs_update_currentversion) + a_2.a(20) + currentVersion);
        Button b = v.findViewById(R.id.update_button1);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both URIs are a prefix string followed by the package name taken through h(), so
                // the target always matches this app's package.
                try { a(new Intent(a_2.a(15), Uri.parse(a_2.a(16) + h().getPackageName()))); }
                catch (ActivityNotFoundException anfe) {
                    // Runs only when no activity can handle the first intent; if this one also has
                    // no handler, the exception is not caught.
                    a(new Intent(a_2.a(17), Uri.parse(a_2.a(18) + h().getPackageName()))); }
            }

        });

        Button b2 = v.findViewById(R.id.update_button2);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P0();
            }

        });
        return v;
    }

}
