/*
 * Infrared remote screen: onCreate turns each button's code string into an IrCode through
 * parseCode and attaches an IrButtonListener to that button, directly for single taps or through
 * RepeatTouchListener for buttons that may be held. Each press vibrates when vibrationEnabled is
 * set and sends the code through ConsumerIrManager, or shows NoirDialogFragment when no emitter is
 * present. The options menu changes and saves the background color and the vibration setting, and
 * opens share, rating, home and TV-remote screens. onPause saves this class's name to preferences,
 * and onCreate may also open a doomsday or update dialog.
 */
package com.belnetia.flowers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.remote.MainActivity;
import app.remote.DoomsdayFragment;
import app.remote.NoirDialogFragment;
import app.remote.PrefsHelper;
import app.remote.RepeatTouchListener;
import app.remote.UpdateFragment;
import e.b.a.a_2;

import b.b.k.q;
import b.b.o.i.g_2;
import b.m.d.l;
import b.y.x;

import c.e.b.b.n.f_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag1 extends q {
    /**
     * Background color used when nothing has been saved; the static block sets it to white after
     * its a_2.a calls.
     */
    public static int Default;
    public ImageView remoteImgv;
    /**
     * Passed into remoteImgv through the c.d.a.b_2 chain in onCreate, together with drawable
     * remote1.
     */
    public String imageUrl=a_2.a(68);
    public Vibrator vibrator;
    /**
     * Loaded from preferences in onCreate with a default of true, toggled by the vibrationbox menu
     * item, and read again on every button press, so a change takes effect at once.
     */
    public boolean vibrationEnabled;
    public ConstraintLayout baseLayout;
    public MenuItem vibrationBox;
    public SharedPreferences preference1;
    /**
     * Current background color: the saved value or Default at start, and also the starting color
     * given to the picker dialog.
     */
    public int newcolor1;
    /**
     * fullscreenEnabled records whether the fullscreen button is shown; zoomed records whether
     * p().e() or p().i() ran last, and it keeps its value when the button is hidden and shown
     * again.
     */
    public boolean fullscreenEnabled=false;
    public boolean zoomed=false;
    /**
     * These two values are passed as the first two arguments to every RepeatTouchListener made in
     * onCreate.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    /**
     * Stays null if getSystemService returns null; IrButtonListener checks for this on every press
     * before sending.
     */
    public ConsumerIrManager irManager;

    static {
        // The strings these a_2.a calls return are not kept.
        a_2.a(139);
        a_2.a(140);
        a_2.a(141);
        a_2.a(142);
        a_2.a(143);
        a_2.a(144);
        a_2.a(145);
        a_2.a(146);
        a_2.a(147);
        a_2.a(148);
        a_2.a(149);
        a_2.a(150);
        a_2.a(151);
        a_2.a(152);
        a_2.a(153);
        a_2.a(154);
        a_2.a(155);
        a_2.a(156);
        a_2.a(157);
        a_2.a(158);
        a_2.a(159);
        a_2.a(160);
        a_2.a(161);
        a_2.a(162);
        a_2.a(163);
        a_2.a(164);
        a_2.a(165);
        a_2.a(166);
        a_2.a(167);
        a_2.a(168);
        a_2.a(169);
        a_2.a(170);
        a_2.a(171);
        a_2.a(172);
        a_2.a(173);
        a_2.a(174);
        a_2.a(175);
        a_2.a(176);
        Default = Color.WHITE;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Called after onCreate has loaded vibrationEnabled, so the checkbox shows the saved
        // setting when the menu is first built.
        getMenuInflater().inflate(R.menu.remotemenu,menu);
        vibrationBox=menu.findItem(R.id.vibrationbox);
        if(menu instanceof g_2)
        {
            ((g_2)menu).t=true;
        }
        vibrationBox.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Opens the j.a.a_2 picker starting from newcolor1; only the a(dialog, color) callback
            // acts, applying the chosen color at once and saving it under key a_2.a(67) in
            // preferences a_2.a(66), while the one-argument callback does nothing.
            case R.id.backgroundcolor:
                new j.a.a_2(remfrag1.this, newcolor1, true, new j.a.a_2.h_2() {
                    @Override
                    public void a(j.a.a_2 dialog, int color1) {
                        newcolor1=color1;
                        baseLayout.setBackgroundColor(newcolor1);
                        preference1=getSharedPreferences(a_2.a(66),MODE_PRIVATE);
                        SharedPreferences.Editor editor1=preference1.edit();
                        editor1.putInt(a_2.a(67),newcolor1);
                        editor1.apply();
                    }

                    @Override
                    public void a(j.a.a_2 dialog) {

                    }
                }).a.show();

                return true;
            // Inverts the item's checked state and copies it to vibrationEnabled; false is written
            // under key a_2.a(119) and true under a_2.a(120), both in preferences a_2.a(118).
            case R.id.vibrationbox:
                SharedPreferences preferences1=getSharedPreferences(a_2.a(118),MODE_PRIVATE);
                SharedPreferences.Editor editor1=preferences1.edit();
                if(item.isChecked()){
                    item.setChecked(false);
                    vibrationEnabled=false;
                    editor1.putBoolean(a_2.a(119),false);
                }else{
                    item.setChecked(true);
                    vibrationEnabled=true;
                    editor1.putBoolean(a_2.a(120),true);
                }
                editor1.apply();
                return true;
            // The shared text is the Share_Text string, then a_2.a(130), then a link made of
            // a_2.a(127) and this package name; the send intent is wrapped in a chooser titled
            // Share_Using.
            case R.id.shareapp:
                Intent sendIntent =new Intent(a_2.a(125));
                String packageName= this.getApplicationContext().getPackageName();
                String link=a_2.a(126);
                try{
                    link=a_2.a(127)+packageName;
                }catch (ActivityNotFoundException e){
                    link=a_2.a(128)+packageName;
                }
                sendIntent.setType(a_2.a(129));
                String sharebody=getString(R.string.Share_Text)+a_2.a(130)+link;
                String subject=a_2.a(131);
                sendIntent.putExtra(a_2.a(132),subject);
                sendIntent.putExtra(a_2.a(133),sharebody);
                Intent shareIntent=Intent.createChooser(sendIntent,getString(R.string.Share_Using));
                startActivity(shareIntent);
                return true;

            // Closes only this activity; any activities below it in the back stack remain.
            case R.id.exit:
                finish();
                return true;


            // Tries the intent built from a_2.a(121) and a_2.a(122); if no activity can handle it,
            // ActivityNotFoundException switches to the intent built from a_2.a(123) and
            // a_2.a(124), and a failure of that second start is not caught.
            case R.id.rateus:
                Intent intent;
                try {
                    intent=new Intent(a_2.a(121), Uri.parse(a_2.a(122) + getPackageName()));

                    startActivity(intent);}
                catch (ActivityNotFoundException e)
                {
                    intent=new Intent(a_2.a(123),Uri.parse(a_2.a(124) + getPackageName()));
                    startActivity(intent);
                }
                return true;
            // Opens MainActivity on top of this one without finishing it, so Back returns here.
            case R.id.homepage:
                intent=new Intent(this,MainActivity.class);
                startActivity(intent);
                return true;
            // When x.a.a() returns true, remfragtv is started only from the J() callback passed to
            // x.a.a, after x.a.a.c() runs; otherwise it is started at once.
            case R.id.tvremote:
                if (x.a.a()) {
                    x.a.a.c();
                    x.a.a(new c.e.b.b.a.c_2() {
                        @Override
                        public void J() {
                            final Intent intent=new Intent(remfrag1.this,remfragtv.class);
                            startActivity(intent);
                        }
                    });
                    return true;
                }else{
                intent=new Intent(this,remfragtv.class);
                startActivity(intent);}
                return true;


        }


        // Menu ids not handled above go to the superclass.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);//screenshot prohibited//

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rem1);
        p().c(true);
        vibrator = (Vibrator) getSystemService(a_2.a(69));
        SharedPreferences sharedPreferences  = getSharedPreferences(a_2.a(70), MODE_PRIVATE);
        // Vibration is on when no value has been stored yet.
        vibrationEnabled = sharedPreferences.getBoolean(a_2.a(71), true);
        baseLayout=findViewById(R.id.layout);
        preference1=getSharedPreferences(a_2.a(72),MODE_PRIVATE);
        // Default (white) applies until a color has been saved.
        newcolor1=preference1.getInt(a_2.a(73),Default);
        baseLayout.setBackgroundColor(newcolor1);
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen=findViewById(R.id.fullscreen);

        // The first tap shows the fullscreen button and switches the fab icon to cancel; the next
        // tap hides it and restores the add icon. Each showing sets a new click listener on
        // fullscreen that replaces the previous one, but it reads the same zoomed field, so the
        // zoom state carries over.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!fullscreenEnabled){
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!zoomed){
                                p().e();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed=true;
                            }else{
                                p().i();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed=false;
                            }
                        }
                    });

                    fullscreenEnabled=true;
                }else{
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fullscreenEnabled=false;
                }
            }
        });
        // When PrefsHelper.isEnabled is true, DoomsdayFragment is opened on every creation of this
        // screen, with h(false) called before it is shown under tag a_2.a(74).
        if(PrefsHelper.isEnabled(this)){
            l doomsdayDialog = new DoomsdayFragment();
            doomsdayDialog.h(false);
            doomsdayDialog.a(j(), a_2.a(74));
        }
        c.e.b.d.a.a.g_2 appUpdateManager = c.e.b.b.e.s.l.a(this);

        // UpdateFragment is shown only when the result's a field equals 2; any other value leaves
        // the screen unchanged.
        appUpdateManager.a().a((f_2<c.e.b.d.a.a.a_2>) appUpdateInfo -> {
            if (appUpdateInfo.a == 2) {
                l updateDialog = new UpdateFragment();
                updateDialog.h(false);
                updateDialog.a(j(), a_2.a(138));
            }
        });


        remoteImgv = findViewById(R.id.remoteview1);
        c.d.a.b_2.a(this).a(imageUrl).a(R.drawable.remote1).a(remoteImgv);
        // Requested once here; the lookup may return null, and each press checks for that.
        irManager = (ConsumerIrManager) getSystemService(a_2.a(75));

            // Buttons that may be held get RepeatTouchListener wrapping an IrButtonListener. Every
            // code string is parsed now, so a malformed one throws out of onCreate before the
            // screen appears. A view keeps only one touch listener, so the second
            // setOnTouchListener calls below for up, down, left, right, volup and voldown replace
            // the first ones; the codes from a_2.a(82) to a_2.a(87) are the ones in use.
            findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(76)))
        ));
        // The following code is for voldown.

            findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(77)))
            ));
        // The following code is for up.

            findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(78)))
            ));
        // The following code is for down.

            findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(79)))
            ));
        // The following code is for left.

            findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(80)))
            ));
        // The following code is for right.

            findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(81)))
            ));
        // The following code is for up.

            findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(82)))
            ));
        // The following code is for down.

            findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(83)))
            ));
        // The following code is for left.

            findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(84)))
            ));
        // The following code is for right.

            findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(85)))
            ));
        // The following code is for volup.

            findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(86)))
            ));
        // The following code is for voldown.

            findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(87)))
            ));

        // The following code is for chup.

            findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(88)))
            ));
        // The following code is for chdown.

            findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(
                   initialDelay, repeatInterval, new IrButtonListener(parseCode(a_2.a(89)))
            ));


        // Single-press buttons get IrButtonListener directly as a click listener, so each tap
        // sends its code once, with no repeat while held.
        findViewById(R.id.stb_poweron).setOnClickListener(
                new IrButtonListener(parseCode(a_2.a(90))
        ));
        // The following code is for powerOff.

            findViewById(R.id.stb_poweroff).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(91))
            ));
        // The following code is for guide.
            findViewById(R.id.stb_guide).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(92))
            ));
        // The following code is for active.
            findViewById(R.id.stb_active).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(93))
            ));
        // The following code is for list.
            findViewById(R.id.stb_list).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(94))
            ));
        // The following code is for exit.
            findViewById(R.id.stb_exit).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(95))
            ));
        // The following code is for select.
            findViewById(R.id.stb_select).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(96))
            ));
        // The following code is for back.
            findViewById(R.id.stb_back).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(97))
            ));
        // The following code is for menu.
            findViewById(R.id.stb_menu).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(98))
            ));
        // The following code is for info.
            findViewById(R.id.stb_info).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(99))
            ));
        // The following code is for red.
            findViewById(R.id.stb_red).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(100))
            ));
        // The following code is for green.
            findViewById(R.id.stb_green).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(101))
            ));
        // The following code is for yellow.
            findViewById(R.id.stb_yellow).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(102))
            ));
        // The following code is for blue.
            findViewById(R.id.stb_blue).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(103))
            ));
        // The following code is for mute.
            findViewById(R.id.stb_mute).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(104))
            ));
        // The following code is for prev.
            findViewById(R.id.stb_prev).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(105))
            ));
        // The following code is for 1.
            findViewById(R.id.stb_one).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(106))
            ));
        // The following code is for 2.
            findViewById(R.id.stb_two).setOnClickListener(
                   new IrButtonListener(parseCode(a_2.a(107))
            ));
        // The following code is for 3.
            findViewById(R.id.stb_three).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(108))
            ));
        // The following code is for 4.
            findViewById(R.id.stb_four).setOnClickListener(
                   new IrButtonListener(parseCode(a_2.a(109))
            ));
        // The following code is for 5.
            findViewById(R.id.stb_five).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(110))
            ));
        // The following code is for 6.
            findViewById(R.id.stb_six).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(111))
            ));
        // The following code is for 7.
            findViewById(R.id.stb_seven).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(112))
            ));
        // The following code is for 8.
            findViewById(R.id.stb_eight).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(113))
            ));
        // The following code is for 9.
            findViewById(R.id.stb_nine).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(114))
            ));
        // The following code is for blank.
            findViewById(R.id.stb_blank).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(115))
            ));
        // The following code is for 0.
            findViewById(R.id.stb_zero).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(116))
            ));
        // The following code is for Enter.
            findViewById(R.id.stb_enter).setOnClickListener(
                    new IrButtonListener(parseCode(a_2.a(117))
            ));

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
    @Override
    public void onPause()
    {super.onPause();
        // Stores this class's fully qualified name under key a_2.a(137) each time the screen is
        // paused, overwriting any earlier value.
        SharedPreferences preferences= getSharedPreferences(a_2.a(136),MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString(a_2.a(137),remfrag1.class.getName());
        editor.apply();}
    @Override
    public void onResume()
    {super.onResume();}
    /**
     * Called by IrButtonListener on every press made while no IR emitter is available, so repeated
     * presses open the dialog again each time.
     */
    public final void showRemoteDialog() {
        new NoirDialogFragment().a(j(),a_2.a(135));
    }

    /**
     * Carrier frequency and on/off pattern, in the form ConsumerIrManager.transmit takes them: the
     * frequency in hertz and each pattern entry as a duration in microseconds.
     */
    public class IrCode {
        public final int frequency;
        public final int[] pattern;
        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * One listener per button, holding the IrCode parsed in onCreate; RepeatTouchListener also
     * receives it for buttons that may be held.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrCode code;
        public IrButtonListener(IrCode code) {
            this.code = code;
        }
        @Override
        public void onClick(View v) {
            // A press with vibration turned off cancels any vibration still running instead of
            // starting a new one.
            if (vibrationEnabled)
                vibrator.vibrate(50);
            else
                vibrator.cancel();
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(code.frequency, code.pattern);
            }
            // The second check is the exact negation of the first, so a press either sends the
            // code or opens the dialog, never both and never neither.
            if (irManager == null || !irManager.hasIrEmitter()) {
                showRemoteDialog();
            }
        }
    }

    /**
     * Splits hexCode on a_2.a(134), drops the first field, reads the second as a hex value n,
     * drops the next two fields, and turns each remaining hex field into one pattern entry. Fewer
     * than four fields make remove(0) throw IndexOutOfBoundsException, and a field that is not hex
     * throws NumberFormatException.
     */
    public final IrCode parseCode(String hexCode) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw UnsupportedOperationException on remove.
        List<String> rawValues = new ArrayList<>(Arrays.asList(hexCode.split(a_2.a(134))));
        rawValues.remove(0);
        int frequency = Integer.parseInt(rawValues.remove(0), 16);
        // Example: n = 0x6D = 109 gives 109 × 0.241246 = 26.2958, and 1000000 / 26.2958 = 38028.9,
        // which the cast truncates to 38028. If n is 0, the double division gives Infinity and the
        // cast gives Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * .241246));
        rawValues.remove(0);
        rawValues.remove(0);
        int[] pattern = new int[rawValues.size()];
        // Integer division: 1000000 / 38028 = 26.3 becomes 26. When frequency is Integer.MAX_VALUE
        // the multiplier is 0, so every pattern entry becomes 0.
        int multiplier = 1000000 / frequency;
        for (int i = 0; i < rawValues.size(); i++ ) {
            // Each entry is the field's hex value times the whole-number multiplier, e.g. 0x16 =
            // 22 × 26 = 572; dropping the fraction of the multiplier makes every entry slightly
            // smaller than the exact product.
            pattern[i] = Integer.parseInt(rawValues.get(i), 16) * multiplier;
        }
        return new IrCode(frequency, pattern);
    }
}
