/*
 * Runs a remote-control screen that turns on-screen buttons into infrared transmissions. onCreate
 * loads the saved vibration and background settings, wires the floating buttons, and gives each
 * listed remote button an IrButtonListener. Each listener is built from parseIrCode, which turns a
 * hex token string into a carrier frequency and a microsecond pattern held in IrCode. A press
 * vibrates according to vibrationEnabled and sends the pattern through ConsumerIrManager, or opens
 * a help dialog when there is no emitter. The options menu changes the state that onCreate loaded:
 * it persists background and vibration choices, starts other screens, and launches rate and share
 * intents.
 */
package com.belnetia.flowers;

import android.content.ActivityNotFoundException;
import android.content.Context;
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

import b.b.k.q;
import b.b.o.i.g_2;
import b.m.d.l;
import b.y.x;

import app.remote.MainActivity;
import app.remote.DoomsdayFragment;
import app.remote.NoirDialogFragment;
import app.remote.PrefsHelper;
import app.remote.RepeatTouchListener;
import app.remote.UpdateFragment;
import c.e.b.b.n.f_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fields below are shared between onCreate, the menu handlers and the inner listener classes,
 * which read them through the enclosing instance.
 */
public class remfrag4 extends q {

    /**
     * Fallback background color, assigned white in the static block, used whenever no color has
     * been stored yet.
     */
    public static int DEFAULT_COLOR;
    public SharedPreferences preferences;
    /**
     * Current background color: loaded in onCreate, then replaced and written back each time the
     * menu dialog reports a selected color.
     */
    public int backgroundColor;
    public ConstraintLayout layout;

    public Vibrator vibrator;
    public MenuItem vibrationItem;
    /**
     * Read by every IrButtonListener at click time, so a menu toggle affects the next press
     * without rebuilding any listener.
     */
    public boolean vibrationEnabled;

    /**
     * fabExpanded tracks whether the fullscreen button is showing; zoomed tracks the fullscreen
     * toggle and keeps its value when the menu collapses.
     */
    public boolean fabExpanded;
    public boolean zoomed;

    public ImageView remoteView;

    /**
     * May be null when the system returns no IR service; IrButtonListener checks for null before
     * each use.
     */
    public ConsumerIrManager irManager;

    public String imageUrl = e.b.a.a_2.a(421);
    /**
     * Both delays are passed by value to each RepeatTouchListener built in onCreate, so changing
     * them later does not affect listeners that already exist.
     */
    public int pressDelay = 400;
    public int repeatDelay = 200;

    static {
        // Return values are not used.
        e.b.a.a_2.a(489);
        e.b.a.a_2.a(490);
        e.b.a.a_2.a(491);
        e.b.a.a_2.a(492);
        e.b.a.a_2.a(493);
        e.b.a.a_2.a(494);
        e.b.a.a_2.a(495);
        e.b.a.a_2.a(496);
        e.b.a.a_2.a(497);
        e.b.a.a_2.a(498);
        e.b.a.a_2.a(499);
        e.b.a.a_2.a(500);
        e.b.a.a_2.a(501);
        e.b.a.a_2.a(502);
        e.b.a.a_2.a(503);
        e.b.a.a_2.a(504);
        e.b.a.a_2.a(505);
        e.b.a.a_2.a(506);
        e.b.a.a_2.a(507);
        e.b.a.a_2.a(508);
        e.b.a.a_2.a(509);
        e.b.a.a_2.a(510);
        e.b.a.a_2.a(511);
        e.b.a.a_2.a(512);
        e.b.a.a_2.a(513);
        e.b.a.a_2.a(514);
        e.b.a.a_2.a(515);
        e.b.a.a_2.a(516);
        e.b.a.a_2.a(517);
        e.b.a.a_2.a(518);
        e.b.a.a_2.a(519);
        e.b.a.a_2.a(520);
        e.b.a.a_2.a(521);
        e.b.a.a_2.a(522);
        e.b.a.a_2.a(523);
        e.b.a.a_2.a(524);
        e.b.a.a_2.a(525);
        e.b.a.a_2.a(526);
        e.b.a.a_2.a(527);
        DEFAULT_COLOR = Color.WHITE;
    }

    /**
     * Runs after onCreate has loaded vibrationEnabled, so the check mark starts in the stored
     * state; field t is set only when the menu is a g_2.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        if (menu instanceof g_2) {
            g_2 m = (g_2) menu;
            m.t = true;
        }

        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        Intent intent;

        // Each handled id returns true to consume the click; any other id goes to the superclass.
        switch (id) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.tvremote:
                // Both branches end by starting remfragtv; when x.a.a() returns true, x.a.a.c()
                // runs first and the start waits for the J() callback passed to x.a.a(...).
                if (x.a.a()) {
                    x.a.a.c();
                    x.a.a(new c.e.b.b.a.c_2() {
                        @Override
                        public void J() {
                            Intent tvIntent = new Intent(remfrag4.this, remfragtv.class);
                            remfrag4.this.startActivity(tvIntent);
                        }
                    });
                } else {
                    intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                return true;
            case R.id.backgroundcolor:
                int initialColor = backgroundColor;
                // initialColor seeds the dialog. The two-argument callback applies selectedColor
                // to layout at once and saves it with apply(), which writes asynchronously; the
                // one-argument callback leaves everything unchanged.
                new j.a.a_2(remfrag4.this,initialColor, true , new j.a.a_2.h_2() {
                    @Override
                    public void a(j.a.a_2 dialog, int selectedColor) {
                        backgroundColor = selectedColor;
                        layout.setBackgroundColor(selectedColor);

                        // Reassigns the preferences field, so later reads of that field use this
                        // file.
                        preferences = getSharedPreferences(e.b.a.a_2.a(419), MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt(e.b.a.a_2.a(420), backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void a(j.a.a_2 dialog) {
                        // ignore
                    }
                }).a.show();
                return true;
            case R.id.vibrationbox:
                SharedPreferences preferences = getSharedPreferences(e.b.a.a_2.a(468), MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Checkable menu items do not toggle themselves, so the check mark, the field and
                // the stored boolean are flipped together; for example, a checked item becomes
                // unchecked, vibrationEnabled becomes false and false is written.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(e.b.a.a_2.a(469), false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(e.b.a.a_2.a(470), true);
                }
                editor.apply();
                return true;
            case R.id.rateus:
                // If no activity handles the first intent, a second one built the same way from
                // the package name is started; that second start sits outside the try, so its
                // ActivityNotFoundException propagates.
                try {
                    startActivity(new Intent(e.b.a.a_2.a(471), Uri.parse(e.b.a.a_2.a(472) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(e.b.a.a_2.a(473), Uri.parse(e.b.a.a_2.a(474)+ getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.shareapp:
                // The text sent is the Share_Text string, a separator and a link ending in the
                // package name; the intent is then wrapped in a chooser titled with Share_Using.
                intent = new Intent(e.b.a.a_2.a(475));
                String link = getApplicationContext().getPackageName();
                String uri = e.b.a.a_2.a(476);
                try {
                    uri = e.b.a.a_2.a(477)+link;
                } catch (android.content.ActivityNotFoundException anfe) {
                    uri = e.b.a.a_2.a(478)+link;
                }
                intent.setType(e.b.a.a_2.a(479));
                String shareBody = getString(R.string.Share_Text)+e.b.a.a_2.a(480)+uri;
                String shareSub = e.b.a.a_2.a(481);
                intent.putExtra(e.b.a.a_2.a(482), shareSub);
                intent.putExtra(e.b.a.a_2.a(483), shareBody);
                intent = Intent.createChooser(intent, getString(R.string.Share_Using));
                startActivity(intent);
                return true;
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Holds one IrCode parsed once in onCreate and reads vibrationEnabled, vibrator and irManager
     * from the enclosing screen on every click.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View v) {
            // Respect user's vibration preference.
            if (vibrationEnabled)
                vibrator.vibrate(50);
            else
                vibrator.cancel();

            // Transmit the code if possible, and let the user know if not.
            if (irManager != null && irManager.hasIrEmitter())
                irManager.transmit(irCode.frequency, irCode.pattern);


            // This test is the exact negation of the one above, so each click either transmits or
            // shows the help dialog, never both, and the 50 ms vibration or cancel happens in
            // either case.
            if (irManager == null || !irManager.hasIrEmitter()) {
                showHelpDialog();
            }
        }
    }

    /**
     * A new NoirDialogFragment is created on every call, so each press without an emitter builds
     * its own dialog instance.
     */
    public final void showHelpDialog() {
        NoirDialogFragment helpDialog = new NoirDialogFragment();

        helpDialog.a(j(), e.b.a.a_2.a(485));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set before the content view, which keeps the window's contents out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        setContentView(R.layout.rem4);

        p().c(true);


        vibrator = (Vibrator) getSystemService(e.b.a.a_2.a(422));
        // Vibration defaults to on when nothing has been stored under this key.
        SharedPreferences preferences = getSharedPreferences(e.b.a.a_2.a(423), MODE_PRIVATE);
        vibrationEnabled = preferences.getBoolean(e.b.a.a_2.a(424), true);

        layout = (ConstraintLayout) findViewById(R.id.layout);

        this.preferences = getSharedPreferences(e.b.a.a_2.a(425), MODE_PRIVATE);
        // Falls back to DEFAULT_COLOR, white, until a color is chosen from the menu.
        backgroundColor = this.preferences.getInt(e.b.a.a_2.a(426), DEFAULT_COLOR);
        layout.setBackgroundColor(backgroundColor);

        final FloatingActionButton menuButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        // Toggles between two states: collapsed shows the add icon with the fullscreen button
        // gone, expanded shows the cancel icon and the fullscreen button. Each expand installs a
        // new fullscreen listener in place of the previous one.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabExpanded) {
                    menuButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // zoomed picks the branch, so presses alternate between p().e() with
                            // the zoom-out icon and p().i() with the zoom-in icon.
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
                    menuButton.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // The notice fragment is built and shown only when PrefsHelper.isEnabled(this) returns
        // true.
        if (PrefsHelper.isEnabled(this)) {
            l noticeDialog = new DoomsdayFragment();
            noticeDialog.h(false);
            noticeDialog.a(j(), e.b.a.a_2.a(427));
        }

        c.e.b.d.a.a.g_2 update_manager;
        update_manager = c.e.b.b.e.s.l.a(this);

        // The listener acts only when field a of the returned info equals 2; any other value shows
        // nothing.
        update_manager.a().a((f_2<c.e.b.d.a.a.a_2>) appUpdateInfo -> {
            if (appUpdateInfo.a == 2) {
                l updateDialog = new UpdateFragment();
                updateDialog.h(false);
                updateDialog.a(j(), e.b.a.a_2.a(488));
            }
        });
        remoteView = (ImageView) this.findViewById(R.id.remoteview1);

        c.d.a.b_2.a(this).a(imageUrl).a(R.drawable.remote4).a(remoteView);
        // Fetched before the listeners are built, but they read the field only when clicked, so a
        // null here surfaces as the help dialog rather than a crash.
        irManager = (ConsumerIrManager) getSystemService(e.b.a.a_2.a(428));

        // These ten buttons wrap an IrButtonListener in a RepeatTouchListener with pressDelay and
        // repeatDelay. Each code string is parsed once here, so a malformed one throws during
        // onCreate.
        findViewById(R.id.d_up).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(429)))));
        findViewById(R.id.d_down).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(430)))));
        findViewById(R.id.d_left).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(431)))));
        findViewById(R.id.d_right).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(432)))));
        findViewById(R.id.d_volup).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(433)))));
        findViewById(R.id.d_voldown).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(434)))));
        findViewById(R.id.d_chup).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(435)))));
        findViewById(R.id.d_chdown).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(436)))));
        findViewById(R.id.d_rew).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(437)))));
        findViewById(R.id.d_ff).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseIrCode(e.b.a.a_2.a(438)))));
        
        // The remaining buttons use a plain click listener, each with one code parsed here.
        findViewById(R.id.d_on).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(439))));
        findViewById(R.id.d_off).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(440))));
        findViewById(R.id.d_guide).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(441))));
        findViewById(R.id.d_menu).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(442))));
        findViewById(R.id.d_list).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(443))));
        findViewById(R.id.d_recording).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(444))));
        findViewById(R.id.d_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(445))));
        findViewById(R.id.d_record).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(446))));
        findViewById(R.id.d_info).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(447))));
        findViewById(R.id.d_select).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(448))));
        findViewById(R.id.d_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(449))));
        findViewById(R.id.d_prev).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(450))));
        findViewById(R.id.d_return).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(451))));
        findViewById(R.id.d_input).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(452))));
        // d_rew and d_ff already got touch listeners above; these calls also give them click
        // listeners built from other code entries, so both views carry both kinds.
        findViewById(R.id.d_rew).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(453))));
        findViewById(R.id.d_play).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(454))));
        findViewById(R.id.d_ff).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(455))));
        findViewById(R.id.d_one).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(456))));
        findViewById(R.id.d_two).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(457))));
        findViewById(R.id.d_three).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(458))));
        findViewById(R.id.d_four).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(459))));
        findViewById(R.id.d_five).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(460))));
        findViewById(R.id.d_six).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(461))));
        findViewById(R.id.d_seven).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(462))));
        findViewById(R.id.d_eight).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(463))));
        findViewById(R.id.d_nine).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(464))));
        findViewById(R.id.d_blank).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(465))));
        findViewById(R.id.d_zero).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(466))));
        findViewById(R.id.d_enter).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(467))));




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause and overwrites the stored value with this class's fully qualified
        // name.
        SharedPreferences preferences = getSharedPreferences(e.b.a.a_2.a(486), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(e.b.a.a_2.a(487), remfrag4.class.getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pairs a carrier frequency in Hz with the alternating on/off durations in microseconds that
     * ConsumerIrManager.transmit takes; the constructor keeps the array reference it is given.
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
     * frequency is the carrier in Hz and patternScale the microseconds per cycle. Example: code
     * 0x6D = 109 gives 109 * 0.241246 = 26.2958, so frequency = 38029 Hz. patternScale =
     * 1000000 / 38029 = 26, and a duration of 0x16 = 22 becomes 572 µs.
     */
    public final IrCode parseIrCode(String s) {
        int freqInt;
        int frequency;
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow
        // remove. Token 0 is dropped, token 1 is the hex frequency code, tokens 2 and 3 are
        // dropped, and all later tokens are durations. Fewer than four tokens makes remove(0)
        // throw IndexOutOfBoundsException, exactly four gives an empty pattern, and a non-hex
        // token throws NumberFormatException.
        List<String> durations = new ArrayList<>(Arrays.asList(s.split(e.b.a.a_2.a(484))));

        durations.remove(0);
        freqInt = Integer.parseInt(durations.remove(0), 16);
        durations.remove(0);
        durations.remove(0);

        // Convert the frequency code to a carrier frequency in Hz.
        frequency = (int) (1000000 / (freqInt * 0.241246));
        // Length of one carrier cycle in microseconds.
        int patternScale = 1000000 / frequency;

        // Each remaining hex value is a duration in carrier cycles; convert it to microseconds.
        int[] pattern = new int[durations.size()];
        // patternScale is truncated by integer division, so every duration loses up to one
        // microsecond per cycle. A frequency code of 0 gives frequency = Integer.MAX_VALUE,
        // patternScale = 0, and an all-zero pattern.
        for (int i = 0; i < durations.size(); i++)
            pattern[i] = Integer.parseInt(durations.get(i), 16) * patternScale;

        return new IrCode(frequency, pattern);
    }
}
