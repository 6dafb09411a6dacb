package com.belnetia.flowers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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

import app.remote.DoomsdayFragment;
import app.remote.NoirDialogFragment;
import app.remote.UpdateFragment;
import app.remote.PrefsHelper;
import app.remote.RepeatTouchListener;
import app.util.text.EncodedStrings;
import c.e.b.b.n.f_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag2 extends q {
    public ConsumerIrManager irManager;
    /**
     * -1 is 0xFFFFFFFF as an ARGB int, so the background is opaque white until a color has been
     * stored.
     */
    public static int defaultColor = -1;
    public int backgroundColor;
    public boolean vibrationEnabled;
    public Vibrator vibrator;
    public MenuItem vibrateItem;
    public SharedPreferences prefs;
    public ConstraintLayout rootLayout;
    public ImageView remoteView;
    public boolean zoomed;
    public boolean fabExpanded;

    /**
     * Passed to the image loader in onCreate as the source for remoteView.
     */
    public String imageKey = EncodedStrings.get(179);

    /**
     * Both values are copied into each RepeatTouchListener in onCreate, so changing them
     * afterwards does not affect buttons already wired.
     */
    public int initialDelay = 400; // Default initial delay

    public int repeatInterval = 200; // Default repeat interval

    // Decoded at class load; the values are not used here
    static {
        EncodedStrings.get(254);
        EncodedStrings.get(255);
        EncodedStrings.get(256);
        EncodedStrings.get(257);
        EncodedStrings.get(258);
        EncodedStrings.get(259);
        EncodedStrings.get(260);
        EncodedStrings.get(261);
        EncodedStrings.get(262);
        EncodedStrings.get(263);
        EncodedStrings.get(264);
        EncodedStrings.get(265);
        EncodedStrings.get(266);
        EncodedStrings.get(267);
        EncodedStrings.get(268);
        EncodedStrings.get(269);
        EncodedStrings.get(270);
        EncodedStrings.get(271);
        EncodedStrings.get(272);
        EncodedStrings.get(273);
        EncodedStrings.get(274);
        EncodedStrings.get(275);
        EncodedStrings.get(276);
        EncodedStrings.get(277);
        EncodedStrings.get(278);
        EncodedStrings.get(279);
        EncodedStrings.get(280);
        EncodedStrings.get(281);
        EncodedStrings.get(282);
        EncodedStrings.get(283);
        EncodedStrings.get(284);
        EncodedStrings.get(285);
        EncodedStrings.get(286);
        EncodedStrings.get(287);
        EncodedStrings.get(288);
        EncodedStrings.get(289);
        EncodedStrings.get(290);
        EncodedStrings.get(291);
        EncodedStrings.get(292);
        EncodedStrings.get(293);
        EncodedStrings.get(294);
        EncodedStrings.get(295);
        EncodedStrings.get(296);
        EncodedStrings.get(297);
        EncodedStrings.get(298);
        EncodedStrings.get(299);
        EncodedStrings.get(300);
        EncodedStrings.get(301);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // The field is set only when the menu is a g_2; the instanceof check keeps other Menu
        // types from throwing ClassCastException.
        if (menu instanceof g_2) {
            ((g_2) menu).t = true;
        }
        vibrateItem = menu.findItem(R.id.vibrationbox);
        // The menu is built after onCreate has read the stored flag, so the checkbox starts in the
        // stored state.
        vibrateItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        final Intent tvaction, homepageaction;
        // Every handled case returns true so the item does not also reach
        // super.onOptionsItemSelected.
        switch (id) {
            case R.id.exit:
                finish();
                return true;

            case R.id.shareapp: {


                String shareBody;
                String PlayStoreUrl;
                Intent sharingintent = new Intent(EncodedStrings.get(240));


                String deeplink = EncodedStrings.get(241);
                String packageid = getApplicationContext().getPackageName();
                deeplink = EncodedStrings.get(242);
                try {
                    PlayStoreUrl = deeplink + packageid;

                } catch (ActivityNotFoundException anfe) {
                    PlayStoreUrl = EncodedStrings.get(243) + packageid;
                }


                sharingintent.setType(EncodedStrings.get(244));
                shareBody = getString(R.string.Share_Text) + EncodedStrings.get(245) + PlayStoreUrl;
                String shareSub = EncodedStrings.get(246);
                sharingintent.putExtra(EncodedStrings.get(247), shareSub);
                sharingintent.putExtra(EncodedStrings.get(248), shareBody);

                // The chooser lets the user pick the target app each time instead of using a
                // default handler.
                homepageaction = Intent.createChooser(sharingintent, getString(R.string.Share_Using));


                startActivity(homepageaction);


                return true;
            }

            case R.id.backgroundcolor:
                // Only the color callback changes anything; the one-argument callback is empty, so
                // the background and the stored color stay as they were.
                j.a.a_2 colorDialog = new j.a.a_2(this, backgroundColor, true, new j.a.a_2.h_2() {
                    @Override
                    public void a(j.a.a_2 dialog, final int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        prefs = getSharedPreferences(EncodedStrings.get(177), MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt(EncodedStrings.get(178), backgroundColor);
                        // apply() writes in the background; the new color is already on screen
                        // before the write finishes.
                        editor.apply();
                    }

                    @Override
                    public void a(j.a.a_2 dialog) {
                    }
                });
                colorDialog.a.show();
                return true;

            case R.id.rateus:
                try {
                    startActivity(new Intent(EncodedStrings.get(236), Uri.parse(EncodedStrings.get(237) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // This fallback runs only when the first intent has no handler; an
                    // ActivityNotFoundException here is not caught and propagates.
                    startActivity(new Intent(EncodedStrings.get(238), Uri.parse(EncodedStrings.get(239) + getPackageName())));
                }
                return true;


            case R.id.tvremote:
                // Both branches open remfragtv; in the first one it starts only when J() is called
                // back.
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
                SharedPreferences appPrefs = getSharedPreferences(EncodedStrings.get(233), MODE_PRIVATE);
                SharedPreferences.Editor Vibe = appPrefs.edit();
                // Android does not toggle checkable menu items by itself, so the check mark is
                // flipped here by hand.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    Vibe.putBoolean(EncodedStrings.get(234), false);
                } else {
                    item.setChecked(true);
                    // The field is read on every IrButtonListener click, so the new setting
                    // applies to the next press without reloading.
                    vibrationEnabled = true;
                    Vibe.putBoolean(EncodedStrings.get(235), true);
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

        setContentView(R.layout.rem2);
        p().c(true);
        vibrator = (Vibrator) getSystemService(EncodedStrings.get(180)); // Initialize vibrator
        // Fetch the value of vibrationEnabled from shared preferences
        SharedPreferences preferences = getSharedPreferences(EncodedStrings.get(181), MODE_PRIVATE);
        // With no stored value, vibration starts enabled.
        vibrationEnabled = preferences.getBoolean(EncodedStrings.get(182), true); // Default value is set to true

        rootLayout = findViewById(R.id.layout);
        prefs = getSharedPreferences(EncodedStrings.get(183), MODE_PRIVATE);
        backgroundColor = prefs.getInt(EncodedStrings.get(184), defaultColor);
        rootLayout.setBackgroundColor(backgroundColor);

        // FAB
        final FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fabExpanded alternates on each tap: expanding shows the fullscreen button,
                // collapsing hides it.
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
        if (PrefsHelper.isEnabled(this)) {
            DoomsdayFragment doomsdayFragment = new DoomsdayFragment();
            doomsdayFragment.h(false); // Set cancelable to false
            doomsdayFragment.a(j(), EncodedStrings.get(185));
        }



        // Offer an update when one is available
        c.e.b.d.a.a.g_2 appUpdateManager = (c.e.b.d.a.a.g_2) c.e.b.b.e.s.l.a(this);
        appUpdateManager.a().a((f_2<c.e.b.d.a.a.a_2>) result -> {
            if (result.a == 2) {
                UpdateFragment updateFragment = new UpdateFragment();
                updateFragment.h(false); // Set cancelable to false
                updateFragment.a(j(), EncodedStrings.get(253));
            }
        });

        // Initialize the ImageView
        remoteView = findViewById(R.id.remoteview1);
        // Load the remote image with a placeholder
        ((c.d.a.k) c.d.a.b_2.a(this)
                .a(imageKey)
                .a(R.drawable.remote2))
                .a(remoteView);


        irManager = (ConsumerIrManager) getSystemService(EncodedStrings.get(186));

        // Set up touch listeners for buttons with repetition
        findViewById(R.id.b_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(EncodedStrings.get(187)))));
        findViewById(R.id.b_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(EncodedStrings.get(188)))));
        findViewById(R.id.b_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(EncodedStrings.get(189)))));
        findViewById(R.id.b_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(EncodedStrings.get(190)))));
        findViewById(R.id.b_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(EncodedStrings.get(191)))));
        findViewById(R.id.b_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(EncodedStrings.get(192)))));
        findViewById(R.id.b_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(EncodedStrings.get(193)))));
        findViewById(R.id.b_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode(EncodedStrings.get(194)))));

        // Every code is parsed here in onCreate, so a malformed code throws and stops the screen
        // from opening.
        findViewById(R.id.b_poweron).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(195))));
        findViewById(R.id.b_poweroff).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(196))));
        findViewById(R.id.b_power).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(197))));
        findViewById(R.id.b_format).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(198))));
        findViewById(R.id.b_stop).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(199))));
        findViewById(R.id.b_return).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(200))));
        findViewById(R.id.b_input).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(201))));
        findViewById(R.id.b_rev).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(202))));
        findViewById(R.id.b_ff).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(203))));
        findViewById(R.id.b_play).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(204))));
        findViewById(R.id.b_pause).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(205))));
        findViewById(R.id.b_record).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(206))));
        findViewById(R.id.b_guide).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(207))));
        findViewById(R.id.b_active).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(208))));
        findViewById(R.id.b_list).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(209))));
        findViewById(R.id.b_exit).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(210))));
        findViewById(R.id.b_select).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(211))));
        findViewById(R.id.b_back).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(212))));
        findViewById(R.id.b_menu).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(213))));
        findViewById(R.id.b_info).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(214))));
        findViewById(R.id.b_red).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(215))));
        findViewById(R.id.b_green).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(216))));
        findViewById(R.id.b_yellow).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(217))));
        findViewById(R.id.b_blue).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(218))));
        findViewById(R.id.b_mute).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(219))));
        findViewById(R.id.b_prev).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(220))));
        findViewById(R.id.b_one).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(221))));
        findViewById(R.id.b_two).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(222))));
        findViewById(R.id.b_three).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(223))));
        findViewById(R.id.b_four).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(224))));
        findViewById(R.id.b_five).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(225))));
        findViewById(R.id.b_six).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(226))));
        findViewById(R.id.b_seven).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(227))));
        findViewById(R.id.b_eight).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(228))));
        findViewById(R.id.b_nine).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(229))));
        findViewById(R.id.b_blank).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(230))));
        findViewById(R.id.b_zero).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(231))));
        findViewById(R.id.b_enter).setOnClickListener(new IrButtonListener(parseIrCode(EncodedStrings.get(232))));
    }

    @Override
    public void onDestroy() {
        // Call the super class onDestroy().
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences(EncodedStrings.get(251), MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Remember this screen as the last one opened
        editor.putString(EncodedStrings.get(252), remfrag2.class.getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One instance per button; it holds the parsed code and reads the vibration flag and irManager
     * from the enclosing activity on each click.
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
                // The vibration happens before the transmit check, so the press is felt even on
                // devices with no emitter.
                vibrator.vibrate(50L); // Vibrate for 50 milliseconds
            } else {
                vibrator.cancel(); // Cancel any ongoing vibrations
            }

            // transmit() takes the carrier in Hz and alternating on/off durations in microseconds,
            // starting with on, which is the form parseIrCode produces.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(irCode.frequency, irCode.pattern);
            }

            // Check if irManager.hasIrEmitter() returns false and show NoirDialogFragment
            if (!irManager.hasIrEmitter()) {
                showDialog();
            }

        }
    }

    /**
     * The pattern array is stored as given, not copied, so changing it later changes what is
     * transmitted.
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
        // Every element after splitting must be a hex word. Fewer than four elements make the
        // removes below throw IndexOutOfBoundsException, and non-hex text throws
        // NumberFormatException.
        final List<String> pulses = new ArrayList<>(Arrays.asList(irCode.split(EncodedStrings.get(249)
        )));
        // The first word is skipped. The third and fourth words are also dropped, so every word
        // after them goes into the pattern.
        pulses.remove(0);
        // A frequency word of 0 gives 1E06 / 0.0 = Infinity. The cast turns that into
        // Integer.MAX_VALUE, so cycleMicros becomes 0 and every pattern entry is 0.
        int frequencyWord = Integer.parseInt(pulses.remove(0), 16);
        pulses.remove(0);
        pulses.remove(0);
        // Carrier frequency in Hz
        int frequency = (int) (1E06 / (frequencyWord * 0.241246));
        // Length of one carrier cycle in microseconds
        int cycleMicros = 1000000 / frequency;
        // Example: frequency word 006D = 109 gives 1E06 / (109 * 0.241246) ≈ 38028.9, truncated to
        // 38028 Hz. Then cycleMicros = 1000000 / 38028 = 26. A pulse word of 0010 = 16 becomes 16
        // * 26 = 416 µs. Truncating the cycle from about 26.3 µs adds a small shortfall to every
        // entry.
        final int[] pattern = new int[pulses.size()];
        for (int i = 0; i < pulses.size(); ++i)
            pattern[i] = Integer.parseInt(pulses.get(i), 16) * cycleMicros;
        return new IrCode(frequency, pattern);
    }
    /**
     * Not marked non-cancelable, unlike the update and DoomsdayFragment dialogs, so the user can
     * dismiss it.
     */
    public final void showDialog() {
        NoirDialogFragment dialogFragment = new NoirDialogFragment();
        dialogFragment.a(j(), EncodedStrings.get(250));
    }
}
