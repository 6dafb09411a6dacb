/*
 * Shows a picture of a remote control and sends infrared patterns through the platform's
 * ConsumerIrManager when its buttons are pressed. onCreate restores the saved background color and
 * vibration flag, wires a floating button that reveals a fullscreen toggle, and may show two
 * dialog fragments. It then binds each button to an IrButtonListener built from parseIrCode. The
 * options menu changes the color and the vibration flag and shares vibrationEnabled with every
 * listener; onPause records this class name in preferences.
 */
package com.belnetia.flowers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.content.SharedPreferences;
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

import b.b.k.q;
import b.b.o.i.g_2;
import b.y.x;

import c.e.b.b.a.c_2;
import c.e.b.b.n.f_2;

import j.a.a_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag3 extends q {

    /**
     * Set in onCreate from the system service and may be null; IrButtonListener checks for null
     * before each transmit and falls back to showDialog.
     */
    public ConsumerIrManager irManager;
    /**
     * Passed with R.drawable.remote3 to the loader chain in onCreate that fills remoteView.
     */
    public String imageKey = e.b.a.a_2.a(304);
    public static int defaultColor = Color.WHITE;
    /**
     * Starts false, so the first fullscreen tap takes the p().e() branch; it is not reset when the
     * floating button collapses, so the icon and state persist across expand and collapse.
     */
    public boolean zoomed;
    /**
     * Loaded from preferences in onCreate, replaced by the color dialog callback, and written back
     * straight away so the next onCreate restores it.
     */
    public int backgroundColor;
    public ConstraintLayout rootLayout;
    public SharedPreferences preferences;
    public Vibrator vibrator;
    public MenuItem vibrationItem;
    /**
     * Read on every button press rather than cached in the listeners, so toggling it in the menu
     * takes effect on the next press.
     */
    public boolean vibrationEnabled;

    // Decoded once at class load; the results are not kept
    static {
        e.b.a.a_2.a(375);
        e.b.a.a_2.a(376);
        e.b.a.a_2.a(377);
        e.b.a.a_2.a(378);
        e.b.a.a_2.a(379);
        e.b.a.a_2.a(380);
        e.b.a.a_2.a(381);
        e.b.a.a_2.a(382);
        e.b.a.a_2.a(383);
        e.b.a.a_2.a(384);
        e.b.a.a_2.a(385);
        e.b.a.a_2.a(386);
        e.b.a.a_2.a(387);
        e.b.a.a_2.a(388);
        e.b.a.a_2.a(389);
        e.b.a.a_2.a(390);
        e.b.a.a_2.a(391);
        e.b.a.a_2.a(392);
        e.b.a.a_2.a(393);
        e.b.a.a_2.a(394);
        e.b.a.a_2.a(395);
        e.b.a.a_2.a(396);
        e.b.a.a_2.a(397);
        e.b.a.a_2.a(398);
        e.b.a.a_2.a(399);
        e.b.a.a_2.a(400);
        e.b.a.a_2.a(401);
        e.b.a.a_2.a(402);
        e.b.a.a_2.a(403);
        e.b.a.a_2.a(404);
        e.b.a.a_2.a(405);
        e.b.a.a_2.a(406);
        e.b.a.a_2.a(407);
        e.b.a.a_2.a(408);
        e.b.a.a_2.a(409);
        e.b.a.a_2.a(410);
        e.b.a.a_2.a(411);
        e.b.a.a_2.a(412);
        e.b.a.a_2.a(413);
        e.b.a.a_2.a(414);
        e.b.a.a_2.a(415);
        e.b.a.a_2.a(416);
        e.b.a.a_2.a(417);
        e.b.a.a_2.a(418);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if (menu instanceof g_2) {
            ((g_2) menu).t = true;
        }
        // The checkmark is copied from vibrationEnabled, which onCreate has already loaded, so the
        // menu matches the stored preference.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The two-argument callback receives the picked color and applies and saves it;
                // the one-argument callback does nothing, so that path leaves the current color in
                // place.
                new a_2(this, backgroundColor, true, new a_2.h_2() {
                    @Override
                    public void a(a_2 dialog, int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        // apply() writes asynchronously; the color is already on screen, so the
                        // write does not block the dialog.
                        preferences = getSharedPreferences(e.b.a.a_2.a(302), MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt(e.b.a.a_2.a(303), backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void a(a_2 dialog) {

                    }
                }).a.show();
                return true;

            case R.id.homepage:
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                return true;
            case R.id.vibrationbox:
                SharedPreferences preferences = getSharedPreferences(e.b.a.a_2.a(354), MODE_PRIVATE);
                SharedPreferences.Editor editor1 = preferences.edit();
                // Android does not toggle checkable menu items by itself, so the item, the field
                // and the stored flag are flipped together here to keep all three in step.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor1.putBoolean(e.b.a.a_2.a(355), false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor1.putBoolean(e.b.a.a_2.a(356), true);
                }
                editor1.apply();
                return true;
            case R.id.rateus:
                // The first intent is tried with the package name appended; if no activity can
                // handle it, ActivityNotFoundException leads to a second intent built the same way
                // with a different prefix.
                try {
                    Intent browse = new Intent(e.b.a.a_2.a(357),
                            Uri.parse(e.b.a.a_2.a(358) + getPackageName()));
                    startActivity(browse);
                } catch (ActivityNotFoundException anfe1) {
                    Intent browse = new Intent(e.b.a.a_2.a(359),
                            Uri.parse(e.b.a.a_2.a(360)
                                    + getPackageName()));
                    startActivity(browse);
                }
                return true;


            case R.id.shareapp:
                // The shared text is Share_Text, a separator and a link ending in this package's
                // name; the chooser title comes from Share_Using.
                Intent i = new Intent(e.b.a.a_2.a(361));
                String packagename = this.getApplicationContext()
                        .getPackageName();
                String link = e.b.a.a_2.a(362);
                try {
                    link = e.b.a.a_2.a(363) + packagename;
                } catch (ActivityNotFoundException anfe) {
                    link = e.b.a.a_2.a(364) + packagename;
                }

                i.setType(e.b.a.a_2.a(365));
                final String shareBody = getString(R.string.Share_Text) + e.b.a.a_2.a(366) + link;
                String title = e.b.a.a_2.a(367);
                i.putExtra(e.b.a.a_2.a(368), title);
                i.putExtra(e.b.a.a_2.a(369), shareBody);
                Intent chooser = Intent.createChooser(i,
                        getString(R.string.Share_Using));
                startActivity(chooser);

                return true;
            case R.id.exit:
                this.finish();
                return true;
            case R.id.tvremote:
                // When x.a.a() returns true, starting remfragtv is deferred to the callback's J(),
                // and the method returns without starting it directly; otherwise the activity
                // starts at once.
                if (x.a.a()) {
                    x.a.a.c();
                    x.a.a(new c_2() {
                        @Override
                        public void J() {
                            Intent intent = new Intent(remfrag3.this, remfragtv.class);
                            startActivity(intent);

                        }
                    });

                    return true;
                }
                Intent intent = new Intent(this, remfragtv.class);
                startActivity(intent);
                return true;


            default:
                // Ids not handled above go to the superclass so its default menu handling still
                // applies.
                return super.onOptionsItemSelected(item);
        }
    }


    public ImageView remoteView;
    /**
     * Both values are shared by all eight repeating buttons, so changing them alters the repeat
     * timing of every one.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem3);
        p().c(true);

        vibrator = (Vibrator) getSystemService(e.b.a.a_2.a(305));
        SharedPreferences sharedPreferences = getSharedPreferences(e.b.a.a_2.a(306), MODE_PRIVATE);
        // When no value has been stored yet, vibration defaults to on.
        vibrationEnabled = sharedPreferences.getBoolean(e.b.a.a_2.a(307), true);
        rootLayout = (ConstraintLayout) findViewById(R.id.layout);
        preferences = getSharedPreferences(e.b.a.a_2.a(308), MODE_PRIVATE);
        // defaultColor, white, is what the layout shows before any color has been saved.
        backgroundColor = preferences.getInt(e.b.a.a_2.a(309), defaultColor);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        // Each tap flips fabExpanded: expanding shows the fullscreen button and sets its listener
        // again, replacing the previous one; collapsing hides it with GONE so it takes no layout
        // space.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!fabExpanded) {

                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!zoomed) {
                                p().e();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                p().i();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }

                        }
                    });
                    fabExpanded = true;
                } else {
                    fullscreenButton.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }

            }
        });

        // The dialog is only built when PrefsHelper reports it enabled, and it is added under the
        // tag from string 310.
        if (PrefsHelper.isEnabled(this)) {
            DoomsdayFragment doomsdayFragment = new DoomsdayFragment();
            doomsdayFragment.h(false);
            doomsdayFragment.a(j(), e.b.a.a_2.a(310));
        }

        // The callback shows UpdateFragment only when updateInfo.a equals 2; any other value does
        // nothing.
        c.e.b.b.e.s.l.a(this).a().a((f_2<c.e.b.d.a.a.a_2>) updateInfo -> {
            if (updateInfo.a == 2) {
                UpdateFragment updateFragment = new UpdateFragment();
                updateFragment.h(false);
                updateFragment.a(j(), e.b.a.a_2.a(374));
            }
        });


        remoteView = findViewById(R.id.remoteview1);
        c.d.a.b_2.a(this).a(imageKey).a(R.drawable.remote3).a(remoteView);

        // On devices without this service the result can be null, which IrButtonListener handles
        // by showing the dialog instead of transmitting.
        irManager = (ConsumerIrManager) getSystemService(e.b.a.a_2.a(311));
        // Up, down, left, right, volume and channel buttons use RepeatTouchListener wrapped around
        // an IrButtonListener; each code is parsed once here, so a malformed code throws during
        // onCreate rather than on a press.
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(e.b.a.a_2.a(312)))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(e.b.a.a_2.a(313)))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(e.b.a.a_2.a(314)))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(e.b.a.a_2.a(315)))));
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(e.b.a.a_2.a(316)))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(e.b.a.a_2.a(317)))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(e.b.a.a_2.a(318)))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(e.b.a.a_2.a(319)))));
        // The remaining buttons fire once per click with their own pre-parsed IrSignal, reused on
        // every press.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(320))));
        findViewById(R.id.stb_tv).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(321))));
        findViewById(R.id.stb_vcr).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(322))));
        findViewById(R.id.stb_dvd).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(323))));
        findViewById(R.id.stb_vcr2).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(324))));
        findViewById(R.id.stb_aux).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(325))));
        findViewById(R.id.stb_sat).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(326))));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(327))));
        findViewById(R.id.stb_skip).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(328))));
        findViewById(R.id.stb_fetch).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(329))));
        findViewById(R.id.stb_goback).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(330))));
        findViewById(R.id.stb_guide).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(331))));
        findViewById(R.id.stb_info).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(332))));
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(333))));
        findViewById(R.id.stb_clear).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(334))));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(335))));
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(336))));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(337))));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(338))));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(339))));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(340))));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(341))));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(342))));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(343))));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(344))));
        findViewById(R.id.stb_input).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(345))));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(346))));
        findViewById(R.id.stb_antenna).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(347))));
        findViewById(R.id.stb_reverse).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(348))));
        findViewById(R.id.stb_play).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(349))));
        findViewById(R.id.stb_forward).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(350))));
        findViewById(R.id.stb_record).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(351))));
        findViewById(R.id.stb_stop).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(352))));
        findViewById(R.id.stb_pause).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(353))));

    }

    // Turns a hex IR code into a carrier frequency and a pulse pattern in microseconds
    public final IrSignal parseIrCode(String irCode) {
        // The code is split on a separator into hex tokens. Token 0 is discarded, token 1 is the
        // frequency word, tokens 2 and 3 are discarded, and every token after that becomes one
        // pattern entry. Fewer than four tokens makes remove(0) throw IndexOutOfBoundsException,
        // and a non-hex token throws NumberFormatException.
        List<String> parts = new ArrayList<>(Arrays.asList(irCode.split(e.b.a.a_2.a(370))));
        parts.remove(0);

        int frequency = Integer.parseInt(parts.remove(0), 16);
        parts.remove(0);
        parts.remove(0);

        // For frequency word 0x6D (109): 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 gives
        // 38028 after the int cast. A zero word divides by 0.0, giving Infinity, which the cast
        // turns into Integer.MAX_VALUE.
        int carrierFrequency = (int) (1000000d / (frequency * 0.241246));
        // Integer division truncates: 1000000 / 38028 = 26. Any carrier above 1000000 makes this
        // 0, and then every pattern entry is 0.
        int pulse = 1000000 / carrierFrequency;

        int[] pattern = new int[parts.size()];
        for (int i = 0; i < parts.size(); i++) {
            // Each token is a count of carrier periods turned into microseconds; token 0016 (22)
            // with pulse 26 gives 22 * 26 = 572. Durations are therefore whole multiples of the
            // truncated pulse.
            pattern[i] = Integer.parseInt(parts.get(i), 16) * pulse;
        }

        return new IrSignal(carrierFrequency, pattern);
    }

    /**
     * Used directly as a click listener and as the delegate inside RepeatTouchListener; holds one
     * immutable IrSignal for its button.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            // A 50 ms vibration gives feedback on each press; when vibration is off, cancel()
            // stops any vibration still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The two conditions are exact opposites, so each press either transmits or shows the
            // dialog, never both and never neither.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.carrierFrequency, signal.pulses);
            }
            if (irManager == null || !irManager.hasIrEmitter()) {
                showDialog();
            }

        }
    }

    /**
     * Shows NoirDialogFragment under the tag from string 371 each time a press finds no usable IR
     * emitter; nothing here prevents repeated presses from adding it again.
     */
    public final void showDialog() {
        NoirDialogFragment dialogFragment = new NoirDialogFragment();
        dialogFragment.a(j(), e.b.a.a_2.a(371));
    }

    /**
     * False at creation; only the floating button's listener reads and flips it.
     */
    public boolean fabExpanded;

    /**
     * Pairs a carrier frequency in hertz with on/off durations in microseconds, the two arguments
     * ConsumerIrManager.transmit takes.
     */
    public class IrSignal {
        public final int carrierFrequency;
        public final int[] pulses;

        public IrSignal(int carrierFrequency, int[] pulses) {
            this.carrierFrequency = carrierFrequency;
            // The array reference is stored as given, so changes made to it after construction
            // would show up in later transmits.
            this.pulses = pulses;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause stores this class's fully qualified name under the key from string 373;
        // apply() saves it asynchronously, so pausing is not delayed by the write.
        SharedPreferences sharedPreferences = getSharedPreferences(e.b.a.a_2.a(372), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(e.b.a.a_2.a(373), remfrag3.class.getName());
        editor.apply();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

}
