/*
 * Shows six stored settings in the bs_debug layout, each as a label string followed by the value
 * PrefsHelper reads for it.
 */
package app.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.e.b.c.r.d_2;

import com.belnetia.flowers.R;

import e.b.a.a_2;

public class DebugInfoFragment extends d_2 {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container adds the returned view itself.
        View v = inflater.inflate(R.layout.bs_debug, container, false);
        final TextView textViewMetaValue = v.findViewById(R.id.textView0);
        final TextView textViewDebugValue = v.findViewById(R.id.textView1);
        final TextView textViewStartupValue = v.findViewById(R.id.textView2);
        final TextView textViewStoreUrl = v.findViewById(R.id.textView3);
        final TextView textViewUpdateUrl = v.findViewById(R.id.textView4);
        final TextView textViewToggle = v.findViewById(R.id.textView5);
        // Values are read each time the view is created, so they show whatever
        // DispatchSuccessListener last stored, or PrefsHelper's defaults if nothing was stored.
        textViewMetaValue.setText(a_2.a(7) + PrefsHelper.getMetaValue(h()));
        textViewDebugValue.setText(a_2.a(8) + PrefsHelper.getDebugValue(h()));
        textViewStartupValue.setText(a_2.a(9) + PrefsHelper.getStartupValue(h()));
        textViewStoreUrl.setText(a_2.a(10) + PrefsHelper.getStoreUrl(h()));
        textViewUpdateUrl.setText(a_2.a(11) + PrefsHelper.getUpdateUrl(h()));
        // isEnabled returns a boolean, so this line shows true or false after its label.
        textViewToggle.setText(a_2.a(12) + PrefsHelper.isEnabled(h()));
        return v;

        }
    }
