/*
 * Shows an infrared remote-control screen and sends IR patterns from its on-screen buttons. In
 * onCreate it restores the background colour and vibration setting from shared preferences, loads
 * the remote image and parses one hex code string per button into an IrCode. Each button gets an
 * IrButtonListener, wrapped in RepeatTouchListener for the eight direction, volume and channel
 * keys. A press reads the shared vibrationEnabled and irManager fields at that moment, so
 * options-menu changes apply to the next press. The options menu handles sharing, colour choice,
 * rating, switching screens and the vibration toggle, and onPause records this screen's class
 * name.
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

import b.b.k.q;
import b.b.o.i.g_2;
import b.y.x;

import app.remote.MainActivity;
import app.remote.DoomsdayFragment;
import app.remote.NoirDialogFragment;
import app.remote.UpdateFragment;
import app.remote.PrefsHelper;
import app.remote.RepeatTouchListener;
import e.b.a.a_2;
import c.e.b.b.n.f_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag2 extends q {
    /**
     * Read by every IrButtonListener on each press; it can be null, and then presses show the
     * no-emitter dialog instead of transmitting.
     */
    public ConsumerIrManager irManager;
    /**
     * The background until a color has been stored.
     */
    public static int defaultColor = Color.WHITE;
    /**
     * Set from preferences in onCreate and replaced by the colour dialog; the dialog opens with
     * this value preselected.
     */
    public int backgroundColor;
    /**
     * Loaded in onCreate with a default of true, shown as the menu check state and flipped by the
     * vibrationbox item; listeners read it at click time.
     */
    public boolean vibrationEnabled;
    public Vibrator vibrator;
    public MenuItem vibrateItem;
    public SharedPreferences prefs;
    public ConstraintLayout rootLayout;
    public ImageView remoteView;
    /**
     * zoomed tracks which of the two p() calls the fullscreen button makes next, and fabExpanded
     * whether the main FAB is open; both start false.
     */
    public boolean zoomed;
    public boolean fabExpanded;

    /**
     * Image source handed to the image loader in onCreate; R.drawable.remote2 is shown until it
     * loads.
     */
    public String imageKey = a_2.a(179);

    public int initialDelay = 400; // Default initial delay

    public int repeatInterval = 200; // Default repeat interval

    // Decoded at class load; the values are not used here
    static {
        a_2.a(254);
        a_2.a(255);
        a_2.a(256);
        a_2.a(257);
        a_2.a(258);
        a_2.a(259);
        a_2.a(260);
        a_2.a(261);
        a_2.a(262);
        a_2.a(263);
        a_2.a(264);
        a_2.a(265);
        a_2.a(266);
        a_2.a(267);
        a_2.a(268);
        a_2.a(269);
        a_2.a(270);
        a_2.a(271);
        a_2.a(272);
        a_2.a(273);
        a_2.a(274);
        a_2.a(275);
        a_2.a(276);
        a_2.a(277);
        a_2.a(278);
        a_2.a(279);
        a_2.a(280);
        a_2.a(281);
        a_2.a(282);
        a_2.a(283);
        a_2.a(284);
        a_2.a(285);
        a_2.a(286);
        a_2.a(287);
        a_2.a(288);
        a_2.a(289);
        a_2.a(290);
        a_2.a(291);
        a_2.a(292);
        a_2.a(293);
        a_2.a(294);
        a_2.a(295);
        a_2.a(296);
        a_2.a(297);
        a_2.a(298);
        a_2.a(299);
        a_2.a(300);
        a_2.a(301);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs after onCreate, so vibrationEnabled already holds the stored value when the check
        // state is copied onto the menu item below.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if (menu instanceof g_2) {
            ((g_2) menu).t = true;
        }
        // vibrateItem is kept as a field, but the toggle handler below works on the item it is
        // given.
        vibrateItem = menu.findItem(R.id.vibrationbox);
        vibrateItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled id returns true; any other id falls through to the superclass after the
        // switch.
        int id = item.getItemId();
        final Intent tvaction, homepageaction;
        switch (id) {
            case R.id.exit:
                finish();
                return true;

            case R.id.shareapp: {


                String shareBody;
                String PlayStoreUrl;
                // Builds a text share: the body is the Share_Text resource, an a_2 separator, then
                // the link prefix with this app's package name appended, offered through a system
                // chooser titled Share_Using.
                Intent sharingintent = new Intent(a_2.a(240));


                String deeplink = a_2.a(241);
                String packageid = getApplicationContext().getPackageName();
                deeplink = a_2.a(242);
                try {
                    PlayStoreUrl = deeplink + packageid;

                } catch (ActivityNotFoundException anfe) {
                    PlayStoreUrl = a_2.a(243) + packageid;
                }


                sharingintent.setType(a_2.a(244));
                shareBody = getString(R.string.Share_Text) + a_2.a(245) + PlayStoreUrl;
                String shareSub = a_2.a(246);
                sharingintent.putExtra(a_2.a(247), shareSub);
                sharingintent.putExtra(a_2.a(248), shareBody);

                homepageaction = Intent.createChooser(sharingintent, getString(R.string.Share_Using));


                startActivity(homepageaction);


                return true;
            }

            case R.id.backgroundcolor:
                // The first callback receives the chosen colour, applies it to the root layout at
                // once and stores it under the same key onCreate reads, so it survives restarts;
                // the second callback does nothing, leaving the colour unchanged.
                j.a.a_2 colorDialog = new j.a.a_2(this, backgroundColor, true, new j.a.a_2.h_2() {
                    @Override
                    public void a(j.a.a_2 dialog, final int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        prefs = getSharedPreferences(a_2.a(177), MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt(a_2.a(178), backgroundColor);
                        // apply() commits in the background, so the colour is already in the
                        // in-memory preferences when this returns.
                        editor.apply();
                    }

                    @Override
                    public void a(j.a.a_2 dialog) {
                    }
                });
                colorDialog.a.show();
                return true;

            case R.id.rateus:
                // If the first intent has no handling activity, the catch retries with a second
                // intent and URI built from the same package name.
                try {
                    startActivity(new Intent(a_2.a(236), Uri.parse(a_2.a(237) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(a_2.a(238), Uri.parse(a_2.a(239) + getPackageName())));
                }
                return true;


            case R.id.tvremote:
                // Both branches open remfragtv. In the first, the start happens only when the J()
                // callback registered after x.a.a.c() runs, not directly here.
                if (x.a.a()) {
                    x.a.a.c();
                    x.a.a(new c.e.b.b.a.c_2() {
                        @Override
                        public void J() {
                            Intent intent = new Intent(remfrag2.this, remfragtv.class);
                            startActivity(intent);
                        }
                    });

                } else {
                    tvaction = new Intent(remfrag2.this, remfragtv.class);
                    startActivity(tvaction);
                }

                return true;

            case R.id.homepage:
                homepageaction = new Intent(this, MainActivity.class);
                startActivity(homepageaction);
                return true;

            case R.id.vibrationbox:
                SharedPreferences appPrefs = getSharedPreferences(a_2.a(233), MODE_PRIVATE);
                SharedPreferences.Editor Vibe = appPrefs.edit();
                // The item's current check state decides the direction, so a tap turns on
                // vibration when off and off when on, and the new value is saved for the next
                // onCreate.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    Vibe.putBoolean(a_2.a(234), false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    Vibe.putBoolean(a_2.a(235), true);
                }
                Vibe.apply();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.rem2);
        p().c(true);
        vibrator = (Vibrator) getSystemService(a_2.a(180)); // Initialize vibrator
        // Fetch the value of vibrationEnabled from shared preferences
        SharedPreferences preferences = getSharedPreferences(a_2.a(181), MODE_PRIVATE);
        vibrationEnabled = preferences.getBoolean(a_2.a(182), true); // Default value is set to true

        rootLayout = findViewById(R.id.layout);
        prefs = getSharedPreferences(a_2.a(183), MODE_PRIVATE);
        // With no stored colour the static defaultColor is used, so first launch shows a white
        // background.
        backgroundColor = prefs.getInt(a_2.a(184), defaultColor);
        rootLayout.setBackgroundColor(backgroundColor);

        // FAB
        final FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each expand attaches a fresh click listener to the fullscreen button, replacing
                // the previous one; collapsing only hides it, so zoomed keeps its value between
                // expands.
                if (!fabExpanded) {
                    floatingButton.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // Toggle full screen mode
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!zoomed) {
                                p().e();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                p().i();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });

                    fabExpanded = true;
                } else {
                    // Collapse the FAB menu
                    fullscreen.setVisibility(View.GONE);
                    floatingButton.setImageResource(R.drawable.ic_addwhite);
                    // Reset the FAB to its original state
                    fabExpanded = false;
                }
            }
        });
        // Both dialog fragments here are made non-cancelable before being shown through j().
        if (PrefsHelper.isEnabled(this)) {
            DoomsdayFragment doomsdayFragment = new DoomsdayFragment();
            doomsdayFragment.h(false); // Set cancelable to false
            doomsdayFragment.a(j(), a_2.a(185));
        }



        // Offer an update when one is available
        c.e.b.d.a.a.g_2 appUpdateManager = c.e.b.b.e.s.l.a(this);
        // The update dialog is shown only when the result's a field equals 2; other results leave
        // the screen as is.
        appUpdateManager.a().a((f_2<c.e.b.d.a.a.a_2>) result -> {
            if (result.a == 2) {
                UpdateFragment updateFragment = new UpdateFragment();
                updateFragment.h(false); // Set cancelable to false
                updateFragment.a(j(), a_2.a(253));
            }
        });

        // Initialize the ImageView
        remoteView = findViewById(R.id.remoteview1);
        // Load the remote image with a placeholder
        c.d.a.b_2.a(this)
                .a(imageKey)
                .a(R.drawable.remote2)
                .a(remoteView);


        // Fetched before the button listeners are built, so every press can see it.
        irManager = (ConsumerIrManager) getSystemService(a_2.a(186));

        // Set up touch listeners for buttons with repetition
        findViewById(R.id.b_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(a_2.a(187)))));
        findViewById(R.id.b_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(a_2.a(188)))));
        findViewById(R.id.b_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(a_2.a(189)))));
        findViewById(R.id.b_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(a_2.a(190)))));
        findViewById(R.id.b_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(a_2.a(191)))));
        findViewById(R.id.b_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(a_2.a(192)))));
        findViewById(R.id.b_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(a_2.a(193)))));
        findViewById(R.id.b_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(a_2.a(194)))));

        // The remaining keys react to a single click only, each sending its own parsed code.
        findViewById(R.id.b_poweron).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(195))));
        findViewById(R.id.b_poweroff).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(196))));
        findViewById(R.id.b_power).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(197))));
        findViewById(R.id.b_format).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(198))));
        findViewById(R.id.b_stop).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(199))));
        findViewById(R.id.b_return).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(200))));
        findViewById(R.id.b_input).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(201))));
        findViewById(R.id.b_rev).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(202))));
        findViewById(R.id.b_ff).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(203))));
        findViewById(R.id.b_play).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(204))));
        findViewById(R.id.b_pause).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(205))));
        findViewById(R.id.b_record).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(206))));
        findViewById(R.id.b_guide).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(207))));
        findViewById(R.id.b_active).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(208))));
        findViewById(R.id.b_list).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(209))));
        findViewById(R.id.b_exit).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(210))));
        findViewById(R.id.b_select).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(211))));
        findViewById(R.id.b_back).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(212))));
        findViewById(R.id.b_menu).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(213))));
        findViewById(R.id.b_info).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(214))));
        findViewById(R.id.b_red).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(215))));
        findViewById(R.id.b_green).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(216))));
        findViewById(R.id.b_yellow).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(217))));
        findViewById(R.id.b_blue).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(218))));
        findViewById(R.id.b_mute).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(219))));
        findViewById(R.id.b_prev).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(220))));
        findViewById(R.id.b_one).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(221))));
        findViewById(R.id.b_two).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(222))));
        findViewById(R.id.b_three).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(223))));
        findViewById(R.id.b_four).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(224))));
        findViewById(R.id.b_five).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(225))));
        findViewById(R.id.b_six).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(226))));
        findViewById(R.id.b_seven).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(227))));
        findViewById(R.id.b_eight).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(228))));
        findViewById(R.id.b_nine).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(229))));
        findViewById(R.id.b_blank).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(230))));
        findViewById(R.id.b_zero).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(231))));
        findViewById(R.id.b_enter).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(232))));
    }

    @Override
    public void onDestroy() {
        // Call the super class onDestroy().
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the stored name is always this class after the screen has been
        // shown and left.
        SharedPreferences prefs = getSharedPreferences(a_2.a(251), MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Remember this screen as the last one opened
        editor.putString(a_2.a(252), remfrag2.class.getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Inner class so it can read the activity's vibrationEnabled, vibrator and irManager fields
     * when clicked.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View v) {
            // Vibrate the device
            if (vibrationEnabled) {
                vibrator.vibrate(50L); // Vibrate for 50 milliseconds
            } else {
                vibrator.cancel(); // Cancel any ongoing vibrations
            }

            // Transmits only when a manager exists and reports an emitter; the check below is its
            // exact opposite, so each press either transmits or shows the dialog, never both.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irCode.frequency, irCode.pattern);
            }

            // Check if there is no IR emitter and show NoirDialogFragment
            if (irManager == null || !irManager.hasIrEmitter()) {
                // A new dialog fragment is shown on every press while no emitter is available.
                showDialog();
            }

        }
    }

    /**
     * Carrier frequency in Hz and alternating on/off durations in microseconds, as produced by
     * parseIrCode; the constructor keeps the array reference it is given.
     */
    public class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    // Parses a hex IR code: the second word gives the carrier frequency,
    // the words after the fourth are pulse and space lengths in carrier cycles.
    public final IrCode parseIrCode(String irCode) {
        // The string is split on the a_2.a(249) separator, so the code words must be separated by
        // exactly that text. Fewer than four words makes a remove() below throw, and a word that
        // is not hex makes parseInt throw NumberFormatException.
        final List<String> pulses = new ArrayList<>(Arrays.asList(irCode.split(a_2.a(249)
        )));
        pulses.remove(0);
        // Only the second word is used; the first, third and fourth are dropped by the surrounding
        // remove() calls, leaving just the timing words in the list.
        int frequencyWord = Integer.parseInt(pulses.remove(0), 16);
        pulses.remove(0);
        pulses.remove(0);
        // Carrier frequency in Hz
        int frequency = (int) (1E06 / (frequencyWord * 0.241246));
        // Length of one carrier cycle in microseconds
        int cycleMicros = 1000000 / frequency;
        // Example: frequency word 006D is 109; 109 * 0.241246 = 26.2958, and 1E06 / 26.2958
        // truncates to 38028 Hz. Then cycleMicros = 1000000 / 38028 = 26, so a timing word 0156
        // (342) becomes 342 * 26 = 8892 microseconds. A frequency word of 0 gives
        // Integer.MAX_VALUE Hz and a cycle of 0, so every duration becomes 0.
        final int[] pattern = new int[pulses.size()];
        // Integer division truncates cycleMicros, so each duration comes out slightly shorter than
        // counts times the exact cycle length.
        for (int i = 0; i < pulses.size(); ++i)
            pattern[i] = Integer.parseInt(pulses.get(i), 16) * cycleMicros;
        // The pattern keeps the word order, so it starts with an on duration and alternates on and
        // off.
        return new IrCode(frequency, pattern);
    }
    /**
     * Called by IrButtonListener whenever no IR emitter is available; the dialog is shown through
     * j() with the a_2.a(250) tag.
     */
    public final void showDialog() {
        NoirDialogFragment dialogFragment = new NoirDialogFragment();
        dialogFragment.a(j(), a_2.a(250));
    }
}
