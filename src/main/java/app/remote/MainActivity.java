package app.remote;

import android.os.Bundle;

public class MainActivity extends b.b.k.q {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.belnetia.flowers.R.layout.main_layout);

        // b.y.x.a is assigned here, before the stored startup value and a default request are
        // applied to it.
        b.y.x.a = new c.e.b.b.a.l(this);
        b.y.x.a.a(PrefsHelper.getStartupValue(getApplicationContext()));
        c.e.b.b.a.e_2 request = new c.e.b.b.a.e_2.a_2().a();
        b.y.x.a.a.a(request.a);

    }

}
