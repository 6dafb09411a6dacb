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

import app.remote.DoomsdayFragment;
import app.remote.NoirDialogFragment;
import app.remote.PrefsHelper;
import app.remote.RepeatTouchListener;
import app.remote.UpdateFragment;
import app.util.strings.StringTable;

import b.b.k.q;
import b.b.o.i.g_2;
import b.m.d.l;
import b.y.x;

import c.e.b.b.n.f_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Remote screen. Every button's code string is parsed once into an IrCode at setup and transmitted
 * when the button is pressed. Colour and vibration settings persist in SharedPreferences.
 */
public class remfrag1 extends q {
    /**
     * Fallback background colour when none is stored. The static block sets it to white when the
     * class loads.
     */
    public static int Default;
    public ImageView remoteImgv;
    public String keyvalue1=StringTable.get(68);
    public Vibrator vibrator;
    public boolean vibrationEnabled;
    public ConstraintLayout baseLayout;
    public MenuItem vibrationBox;
    public SharedPreferences preference1;
    public int newcolor1;
    public boolean fullscreenEnabled=false;
    public boolean zoomed=false;
    /**
     * These two values are passed unchanged to every repeat-press button listener.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    public ConsumerIrManager irManager;

    static {
        StringTable.get(139);
        StringTable.get(140);
        StringTable.get(141);
        StringTable.get(142);
        StringTable.get(143);
        StringTable.get(144);
        StringTable.get(145);
        StringTable.get(146);
        StringTable.get(147);
        StringTable.get(148);
        StringTable.get(149);
        StringTable.get(150);
        StringTable.get(151);
        StringTable.get(152);
        StringTable.get(153);
        StringTable.get(154);
        StringTable.get(155);
        StringTable.get(156);
        StringTable.get(157);
        StringTable.get(158);
        StringTable.get(159);
        StringTable.get(160);
        StringTable.get(161);
        StringTable.get(162);
        StringTable.get(163);
        StringTable.get(164);
        StringTable.get(165);
        StringTable.get(166);
        StringTable.get(167);
        StringTable.get(168);
        StringTable.get(169);
        StringTable.get(170);
        StringTable.get(171);
        StringTable.get(172);
        StringTable.get(173);
        StringTable.get(174);
        StringTable.get(175);
        StringTable.get(176);
        Default = Color.WHITE;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu,menu);
        vibrationBox=menu.findItem(R.id.vibrationbox);
        if(menu instanceof g_2)
        {
            ((g_2)menu).t=true;
        }
        // vibrationEnabled is already loaded by onCreate, so the checkbox starts in the stored
        // state.
        vibrationBox.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.backgroundcolor:
                // The picker opens on the current colour. A pick recolours the layout and is
                // persisted at once with apply(), which writes asynchronously. Cancelling leaves
                // everything unchanged.
                new j.a.a_2(remfrag1.this, newcolor1, true, new j.a.a_2.h_2() {
                    @Override
                    public void a(j.a.a_2 dialog, int color1) {
                        newcolor1=color1;
                        baseLayout.setBackgroundColor(newcolor1);
                        preference1=getSharedPreferences(StringTable.get(66),MODE_PRIVATE);
                        SharedPreferences.Editor editor1=preference1.edit();
                        editor1.putInt(StringTable.get(67),newcolor1);
                        editor1.apply();
                    }

                    @Override
                    public void a(j.a.a_2 dialog) {

                    }
                }).a.show();

                return true;
            case R.id.vibrationbox:
                SharedPreferences preferences1=getSharedPreferences(StringTable.get(118),MODE_PRIVATE);
                SharedPreferences.Editor editor1=preferences1.edit();
                // The in-memory flag changes immediately, so the next button press uses the new
                // setting without rereading preferences.
                if(item.isChecked()){
                    item.setChecked(false);
                    vibrationEnabled=false;
                    editor1.putBoolean(StringTable.get(119),false);
                }else{
                    item.setChecked(true);
                    vibrationEnabled=true;
                    editor1.putBoolean(StringTable.get(120),true);
                }
                editor1.apply();
                return true;
            case R.id.shareapp:
                Intent sendIntent =new Intent(StringTable.get(125));
                String packageName= this.getApplicationContext().getPackageName();
                String link=StringTable.get(126);
                try{
                    link=StringTable.get(127)+packageName;
                }catch (ActivityNotFoundException e){
                    link=StringTable.get(128)+packageName;
                }
                sendIntent.setType(StringTable.get(129));
                // The share text is the localized prefix, a separator string and the link built
                // from this package name.
                String sharebody=getString(R.string.Share_Text)+StringTable.get(130)+link;
                String subject=StringTable.get(131);
                sendIntent.putExtra(StringTable.get(132),subject);
                sendIntent.putExtra(StringTable.get(133),sharebody);
                Intent shareIntent=Intent.createChooser(sendIntent,getString(R.string.Share_Using));
                startActivity(shareIntent);
                return true;

            case R.id.exit:
                finish();
                return true;


            case R.id.rateus:
                Intent intent;
                // If no activity handles the first URI, the second is tried. A failure there is
                // not caught and propagates.
                try {
                    intent=new Intent(StringTable.get(121), Uri.parse(StringTable.get(122) + getPackageName()));

                    startActivity(intent);}
                catch (ActivityNotFoundException e)
                {
                    intent=new Intent(StringTable.get(123),Uri.parse(StringTable.get(124) + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.homepage:
                intent=new Intent(this,MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.tvremote:
                // In this branch the activity is started only from the callback. The early return
                // skips the direct start below.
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


        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);//screenshot prohibited//

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rem1);
        p().c(true);
        vibrator = (Vibrator) getSystemService(StringTable.get(69));
        SharedPreferences sharedPreferences  = getSharedPreferences(StringTable.get(70), MODE_PRIVATE);
        // Vibration defaults to on when nothing has been stored yet.
        vibrationEnabled = sharedPreferences.getBoolean(StringTable.get(71), true);
        baseLayout=findViewById(R.id.layout);
        preference1=getSharedPreferences(StringTable.get(72),MODE_PRIVATE);
        // With no stored colour, the background starts as Default, which is white.
        newcolor1=preference1.getInt(StringTable.get(73),Default);
        baseLayout.setBackgroundColor(newcolor1);
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen=findViewById(R.id.fullscreen);

        // The button toggles the visibility of the second control. zoomed is not reset when the
        // control is hidden, so its state carries over to the next time it is shown.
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
        // The dialog is shown only when PrefsHelper reports enabled.
        if(PrefsHelper.isEnabled(this)){
            l doomsdayDialog = new DoomsdayFragment();
            doomsdayDialog.h(false);
            doomsdayDialog.a(j(), StringTable.get(74));
        }
        c.e.b.d.a.a.g_2 appUpdateManager = (c.e.b.d.a.a.g_2) c.e.b.b.e.s.l.a(this);

        // The listener runs asynchronously after onCreate returns. The dialog appears only when
        // the reported field equals 2.
        appUpdateManager.a().a((f_2<c.e.b.d.a.a.a_2>) appUpdateInfo -> {
            if (appUpdateInfo.a == 2) {
                l updateDialog = new UpdateFragment();
                updateDialog.h(false);
                updateDialog.a(j(), StringTable.get(138));
            }
        });


        remoteImgv = findViewById(R.id.remoteview1);
        ((c.d.a.k) c.d.a.b_2.a(this).a(keyvalue1).a(R.drawable.remote1)).a(remoteImgv);
        irManager = (ConsumerIrManager) getSystemService(StringTable.get(75));

            // Every code string is parsed here, during onCreate. A malformed string fails the
            // screen on creation rather than on the first press.
            findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(76)))
        ));
        // The following code is for voldown.

            findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(77)))
            ));
        // The following code is for up.

            findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(78)))
            ));
        // The following code is for down.

            findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(79)))
            ));
        // The following code is for left.

            findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(80)))
            ));
        // The following code is for right.

            findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(81)))
            ));
        // The following code is for up.

            findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(82)))
            ));
        // The following code is for down.

            findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(83)))
            ));
        // The following code is for left.

            findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(84)))
            ));
        // The following code is for right.

            findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(85)))
            ));
        // The following code is for volup.

            findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(86)))
            ));
        // The following code is for voldown.

            findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(87)))
            ));

        // The following code is for chup.

            findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(
                    initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(88)))
            ));
        // The following code is for chdown.

            findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(
                   initialDelay, repeatInterval, new IrButtonListener(parseCode(StringTable.get(89)))
            ));


        // Click-only buttons send their code once per tap with no repeat.
        findViewById(R.id.stb_poweron).setOnClickListener(
                new IrButtonListener(parseCode(StringTable.get(90))
        ));
        // The following code is for powerOff.

            findViewById(R.id.stb_poweroff).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(91))
            ));
        // The following code is for guide.
            findViewById(R.id.stb_guide).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(92))
            ));
        // The following code is for active.
            findViewById(R.id.stb_active).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(93))
            ));
        // The following code is for list.
            findViewById(R.id.stb_list).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(94))
            ));
        // The following code is for exit.
            findViewById(R.id.stb_exit).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(95))
            ));
        // The following code is for select.
            findViewById(R.id.stb_select).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(96))
            ));
        // The following code is for back.
            findViewById(R.id.stb_back).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(97))
            ));
        // The following code is for menu.
            findViewById(R.id.stb_menu).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(98))
            ));
        // The following code is for info.
            findViewById(R.id.stb_info).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(99))
            ));
        // The following code is for red.
            findViewById(R.id.stb_red).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(100))
            ));
        // The following code is for green.
            findViewById(R.id.stb_green).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(101))
            ));
        // The following code is for yellow.
            findViewById(R.id.stb_yellow).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(102))
            ));
        // The following code is for blue.
            findViewById(R.id.stb_blue).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(103))
            ));
        // The following code is for mute.
            findViewById(R.id.stb_mute).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(104))
            ));
        // The following code is for prev.
            findViewById(R.id.stb_prev).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(105))
            ));
        // The following code is for 1.
            findViewById(R.id.stb_one).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(106))
            ));
        // The following code is for 2.
            findViewById(R.id.stb_two).setOnClickListener(
                   new IrButtonListener(parseCode(StringTable.get(107))
            ));
        // The following code is for 3.
            findViewById(R.id.stb_three).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(108))
            ));
        // The following code is for 4.
            findViewById(R.id.stb_four).setOnClickListener(
                   new IrButtonListener(parseCode(StringTable.get(109))
            ));
        // The following code is for 5.
            findViewById(R.id.stb_five).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(110))
            ));
        // The following code is for 6.
            findViewById(R.id.stb_six).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(111))
            ));
        // The following code is for 7.
            findViewById(R.id.stb_seven).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(112))
            ));
        // The following code is for 8.
            findViewById(R.id.stb_eight).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(113))
            ));
        // The following code is for 9.
            findViewById(R.id.stb_nine).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(114))
            ));
        // The following code is for blank.
            findViewById(R.id.stb_blank).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(115))
            ));
        // The following code is for 0.
            findViewById(R.id.stb_zero).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(116))
            ));
        // The following code is for Enter.
            findViewById(R.id.stb_enter).setOnClickListener(
                    new IrButtonListener(parseCode(StringTable.get(117))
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
        // Written on every pause, so the stored name reflects this screen whenever it was the last
        // one left.
        SharedPreferences preferences= getSharedPreferences(StringTable.get(136),MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString(StringTable.get(137),remfrag1.class.getName());
        editor.apply();}
    @Override
    public void onResume()
    {super.onResume();}
    public final void showRemoteDialog() {
        new NoirDialogFragment().a(j(),StringTable.get(135));
    }

    /**
     * Frequency is the carrier in Hz. The pattern holds alternating on/off durations in
     * microseconds, as ConsumerIrManager.transmit expects. The array is stored by reference.
     */
    public class IrCode {
        public final int frequency;
        public final int[] pattern;
        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    public class IrButtonListener implements View.OnClickListener {
        public final IrCode code;
        public IrButtonListener(IrCode code) {
            this.code = code;
        }
        @Override
        public void onClick(View v) {
            // A press with vibration off cancels any vibration still running. Otherwise it
            // vibrates for 50 ms.
            if (vibrationEnabled)
                vibrator.vibrate(50);
            else
                vibrator.cancel();
            // The signal is sent only when the device reports an emitter. Otherwise the
            // explanatory dialog is shown instead.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(code.frequency, code.pattern);
            }
            if (!irManager.hasIrEmitter()) {
                showRemoteDialog();
            }
        }
    }

    /**
     * The separated hex words are read as follows: the first is skipped, the second gives the
     * frequency, the next two are skipped, and the rest are durations. With fewer than four words
     * this throws IndexOutOfBoundsException, and non-hex words throw NumberFormatException.
     */
    public final IrCode parseCode(String hexCode) {
        // The list is copied into an ArrayList because the list from Arrays.asList cannot have
        // elements removed.
        List<String> rawValues = new ArrayList<>(Arrays.asList(hexCode.split(StringTable.get(134))));
        rawValues.remove(0);
        int frequency = Integer.parseInt(rawValues.remove(0), 16);
        // Worked example: a word of 0x6D (109) gives 1000000 / (109 * 0.241246) ≈ 38029 Hz. A word
        // of 0 gives infinity, which the cast clamps to Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * .241246));
        rawValues.remove(0);
        rawValues.remove(0);
        int[] pattern = new int[rawValues.size()];
        // This uses integer division, so 38029 Hz gives a multiplier of 26, and a duration word of
        // 0x22 (34) becomes 884 µs. Frequencies above 1000000 give 0, and a frequency of 0 throws
        // ArithmeticException.
        int multiplier = (int) (1000000 / (frequency));
        for (int i = 0; i < rawValues.size(); i++ ) {
            pattern[i] = Integer.parseInt(rawValues.get(i), 16) * multiplier;
        }
        return new IrCode(frequency, pattern);
    }
}
