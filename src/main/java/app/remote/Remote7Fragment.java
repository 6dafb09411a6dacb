/*
 * Shows one image button that opens the remfrag7 screen. When b.y.x.a.a() is true, a click first
 * calls b.y.x.a.a.c() and registers a c_2 whose J() starts remfrag7 later. Otherwise remfrag7 is
 * started at once. b.y.x.a is assigned in MainActivity.onCreate and must be non-null when this
 * button is tapped.
 */
package app.remote;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import c.e.b.b.a.c_2;

import com.belnetia.flowers.R;
import com.belnetia.flowers.remfrag7;

public class Remote7Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote7, container, false);
        final ImageButton buttonremote7 = (ImageButton) view.findViewById(R.id.remote7);

        buttonremote7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b.y.x.a.a()) {


                    // c() is called before the callback below is registered.
                    b.y.x.a.a.c();
                    // open the remote once the shown instance is closed
                    b.y.x.a.a(new c_2() {
                        @Override
                        public void J() {
                            Intent remote7Activity = new Intent(Remote7Fragment.this.o(), remfrag7.class);
                            Remote7Fragment.this.a(remote7Activity);
                        }
                    });
                } else {
                    // Direct path: no callback is registered, so the screen opens on this tap.
                    Intent remote7Activity = new Intent(Remote7Fragment.this.h(), remfrag7.class);
                    Remote7Fragment.this.a(remote7Activity);
                }
            }

        });
        return view;
    }
}
