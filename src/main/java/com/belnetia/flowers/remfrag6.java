/*
 * Turns a remote-control layout into an infrared sender: onCreate loads the saved vibration flag
 * and background colour, wires the expandable floating buttons, may show a DoomsdayFragment or
 * UpdateFragment, and binds each remote key view to an IrClickListener. Each key's code string
 * goes through parseIrCode once, which turns a frequency word and hex counts into an IrCode
 * holding a carrier frequency and microsecond durations. On a press the listener reads the shared
 * vibrationEnabled and irManager fields, so a vibration change from the menu applies to every key
 * at once. The options menu switches screens, toggles vibration, recolours the background and
 * opens rating and sharing intents, and onPause stores this class's name in preferences.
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
import android.view.MenuInflater;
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

public class remfrag6 extends q {
    /**
     * Passed with R.drawable.remote6 to the call chain in onCreate that ends at remoteView.
     */
    public String imageUrl = e.b.a.a_2.a(637);
    public ConsumerIrManager irManager;
    public ImageView remoteView;
    public ConstraintLayout layout;
    public Vibrator vibrator;
    /**
     * Read in onCreate with a default of true and flipped by the vibrationbox menu item;
     * IrClickListener reads it on every press, so a change takes effect without rebuilding any
     * listener.
     */
    public boolean vibrationEnabled;
    /**
     * True while fullscreenButton is shown; only fabButton's click listener changes it.
     */
    public boolean fabExpanded;
    /**
     * Records which of the two p() calls the fullscreen button made last; collapsing the buttons
     * does not reset it, so expanding again continues from the same state.
     */
    public boolean zoomedIn;
    public SharedPreferences prefs;
    public MenuItem vibrationMenuItem;
    /**
     * Static, so one value is shared by every instance of the class.
     */
    public static int defaultColor = Color.WHITE;
    /**
     * Current layout background; it seeds the colour dialog's starting colour and is overwritten
     * by that dialog's callback.
     */
    public int backgroundColor;

    static {
        e.b.a.a_2.a(712);
        e.b.a.a_2.a(713);
        e.b.a.a_2.a(714);
        e.b.a.a_2.a(715);
        e.b.a.a_2.a(716);
        e.b.a.a_2.a(717);
        e.b.a.a_2.a(718);
        e.b.a.a_2.a(719);
        e.b.a.a_2.a(720);
        e.b.a.a_2.a(721);
        e.b.a.a_2.a(722);
        e.b.a.a_2.a(723);
        e.b.a.a_2.a(724);
        e.b.a.a_2.a(725);
        e.b.a.a_2.a(726);
        e.b.a.a_2.a(727);
        e.b.a.a_2.a(728);
        e.b.a.a_2.a(729);
        e.b.a.a_2.a(730);
        e.b.a.a_2.a(731);
        e.b.a.a_2.a(732);
        e.b.a.a_2.a(733);
        e.b.a.a_2.a(734);
        e.b.a.a_2.a(735);
        e.b.a.a_2.a(736);
        e.b.a.a_2.a(737);
        e.b.a.a_2.a(738);
        e.b.a.a_2.a(739);
        e.b.a.a_2.a(740);
        e.b.a.a_2.a(741);
        e.b.a.a_2.a(742);
        e.b.a.a_2.a(743);
        e.b.a.a_2.a(744);
        e.b.a.a_2.a(745);
        e.b.a.a_2.a(746);
        e.b.a.a_2.a(747);
        e.b.a.a_2.a(748);
        e.b.a.a_2.a(749);
        e.b.a.a_2.a(750);
        e.b.a.a_2.a(751);
        e.b.a.a_2.a(752);
        e.b.a.a_2.a(753);
        e.b.a.a_2.a(754);
        e.b.a.a_2.a(755);
        e.b.a.a_2.a(756);
        e.b.a.a_2.a(757);
        e.b.a.a_2.a(758);
        e.b.a.a_2.a(759);
    }

    /**
     * Called from IrClickListener whenever irManager is null or reports no emitter.
     */
    public final void showInfoDialog() {
        new NoirDialogFragment().a(j(), e.b.a.a_2.a(708));
    }

    /**
     * Passed with repeatDelay to every RepeatTouchListener in onCreate; changing either value
     * affects only the ten keys wrapped that way.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots of this window and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem6);
        p().c(true);
        this.vibrator = (Vibrator) getSystemService(e.b.a.a_2.a(638));
        SharedPreferences vibrationPrefs = getSharedPreferences(e.b.a.a_2.a(639), MODE_PRIVATE);
        // The default of true means vibration is on until the user turns it off.
        vibrationEnabled = vibrationPrefs.getBoolean(e.b.a.a_2.a(640), true);
        layout = findViewById(R.id.layout);
        prefs = getSharedPreferences(e.b.a.a_2.a(641),MODE_PRIVATE);
        // With no stored value the background falls back to defaultColor, which is white.
        backgroundColor = prefs.getInt(e.b.a.a_2.a(642), defaultColor);
        layout.setBackgroundColor(backgroundColor);
        FloatingActionButton fabButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        // Toggles between two states: expanding swaps the icon to ic_cancel, shows
        // fullscreenButton and installs its listener, while collapsing hides it with GONE and
        // restores ic_addwhite.
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabExpanded) {
                    fabButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    // A new listener replaces the old one on every expansion; because it reads the
                    // zoomedIn field rather than local state, behaviour is the same each time.
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!zoomedIn) {
                                p().e();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn = true;
                            } else {
                                p().i();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    fullscreenButton.setVisibility(View.GONE);
                    fabButton.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });
        // DoomsdayFragment is shown only when PrefsHelper.isEnabled reports true for this context.
        if (PrefsHelper.isEnabled(this)) {
            l fragment = new DoomsdayFragment();
            fragment.h(false);
            fragment.a(j(), e.b.a.a_2.a(643));
        }
        c.e.b.d.a.a.g_2 updateManager = c.e.b.b.e.s.l.a(this);
        // Only a result whose a field equals 2 leads to UpdateFragment; any other value leaves the
        // screen unchanged.
        updateManager.a().a((f_2<c.e.b.d.a.a.a_2>) result -> {
            if (result.a == 2) {
                l fragment = new UpdateFragment();
                fragment.h(false);
                fragment.a(j(), e.b.a.a_2.a(711));
            }
        });

        remoteView = findViewById(R.id.remoteview1);
        c.d.a.b_2.a(this).a(imageUrl).a(R.drawable.remote6).a(remoteView);
        irManager = (ConsumerIrManager) getSystemService(e.b.a.a_2.a(644));
        // The ten arrow, volume, channel, rev and ff keys wrap their IrClickListener in a
        // RepeatTouchListener using initialDelay and repeatDelay, while every key from stb_at on
        // uses a plain click listener. Each code string is parsed here, once, so a malformed
        // string throws during onCreate rather than on a press.
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(645)))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(646)))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(647)))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(648)))));
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(649)))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(650)))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(651)))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(652)))));
        findViewById(R.id.stb_rev).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(653)))));
        findViewById(R.id.stb_ff).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode(e.b.a.a_2.a(654)))));
        findViewById(R.id.stb_at).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(655))));
        findViewById(R.id.stb_tv).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(656))));
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(657))));
        findViewById(R.id.stb_record).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(658))));
        findViewById(R.id.stb_tvvideo).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(659))));
        findViewById(R.id.stb_stop).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(660))));
        findViewById(R.id.stb_pause).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(661))));
        findViewById(R.id.stb_play).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(662))));
        findViewById(R.id.stb_replay).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(663))));
        findViewById(R.id.stb_fwd).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(664))));
        findViewById(R.id.stb_ondemand).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(665))));
        findViewById(R.id.stb_recordedtv).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(666))));
        findViewById(R.id.stb_back).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(667))));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(668))));
        findViewById(R.id.stb_go).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(669))));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(670))));
        findViewById(R.id.stb_exit).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(671))));
        findViewById(R.id.stb_info).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(672))));
        findViewById(R.id.stb_a).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(673))));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(674))));
        findViewById(R.id.stb_c).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(675))));
        findViewById(R.id.stb_guide).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(676))));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(677))));
        findViewById(R.id.stb_last).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(678))));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(679))));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(680))));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(681))));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(682))));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(683))));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(684))));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(685))));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(686))));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(687))));
        findViewById(R.id.stb_delete).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(688))));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(689))));
        findViewById(R.id.stb_enter).setOnClickListener(new IrClickListener(parseIrCode(e.b.a.a_2.a(690))));
    }

    /**
     * Value produced by parseIrCode: a carrier frequency in hertz and alternating on/off durations
     * in microseconds, the two arguments ConsumerIrManager.transmit takes; the array is stored as
     * given.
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
     * Each key gets its own instance holding one parsed code, while vibration and emitter state
     * come from the enclosing screen's fields at press time.
     */
    public class IrClickListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrClickListener(IrCode code) {
            this.irCode = code;
        }

        @Override
        public void onClick(View v) {
            // Vibrates for 50 ms per press when enabled; otherwise cancels any vibration in
            // progress.
            if (vibrationEnabled) {
                vibrator.vibrate(50L);
            } else vibrator.cancel();
            // The two conditions are exact opposites, so each press either transmits or shows the
            // info dialog, never both; a null irManager always leads to the dialog.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irCode.frequency, irCode.pattern);
            }
            if (irManager == null || !irManager.hasIrEmitter()) {
                showInfoDialog();
            }
        }
    }

    /**
     * Splits on the separator from a(707) and reads every piece as hex. Fewer than four pieces
     * makes a remove(0) throw IndexOutOfBoundsException, and a non-hex piece throws
     * NumberFormatException.
     */
    public final IrCode parseIrCode(String irCodeString) {
        List<String> irCodeParts = new ArrayList<>(Arrays.asList(irCodeString.split(e.b.a.a_2.a(707))));
        // Remove the first element
        irCodeParts.remove(0);

        // The second piece is the frequency word, parsed in base 16.
        int frequency = Integer.parseInt(irCodeParts.remove(0), 16);

        // Skip the next two elements
        irCodeParts.remove(0);
        irCodeParts.remove(0);

        // Convert the frequency word to a carrier frequency, then to the period in microseconds
        frequency = (int) (1000000 / (frequency * 0.241246));
        // For a word of 0x6D (109): 109 × 0.241246 ≈ 26.2958, so frequency = 1000000 / 26.2958 ≈
        // 38028 Hz after truncation, and period = 1000000 / 38028 = 26 µs by integer division.
        int period = 1000000 / frequency;

        int[] pattern = new int[irCodeParts.size()];
        for (int i = 0; i < irCodeParts.size(); i++) {
            // Each remaining piece counts carrier periods; with period 26, a piece of 0x16 (22)
            // becomes 572 µs. The order of pieces is kept, so on and off durations keep
            // alternating as in the string.
            pattern[i] = Integer.parseInt(irCodeParts.get(i), 16) * period;
        }

        // The returned frequency is the truncated hertz value, not the raw word.
        return new IrCode(frequency, pattern);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause writes this class's fully qualified name under the key from a(710), so the
        // stored value names whichever screen last paused and wrote it.
        SharedPreferences.Editor editor = getSharedPreferences(e.b.a.a_2.a(709), MODE_PRIVATE).edit();
        editor.putString(e.b.a.a_2.a(710), remfrag6.class.getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.remotemenu, menu);
        // The t field is set only when the menu is a g_2 instance; other Menu types skip this
        // step.
        if (menu instanceof g_2) {
            g_2 menu1 = (g_2) menu;
            menu1.t = true;
        }
        // Keeps the item so its checkbox starts in step with vibrationEnabled as loaded in
        // onCreate.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each case either returns by itself or assigns intent and breaks to the single
        // startActivity at the end; the default hands unknown items to the superclass.
        switch (item.getItemId()) {
            case R.id.tvremote:
                // When x.a.a() is true, remfragtv is started later from the J callback and the
                // method returns at once, skipping the shared startActivity; otherwise remfragtv
                // is started right away.
                if (x.a.a()) {
                    x.a.a.c();
                    x.a.a(new c.e.b.b.a.c_2() {
                        @Override
                        public void J() {
                            Intent intent3 = new Intent(remfrag6.this, remfragtv.class);
                            remfrag6.this.startActivity(intent3);
                        }
                    });
                    return true;
                } else {
                    intent = new Intent(this, remfragtv.class);
                }
                break;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.vibrationbox:
                SharedPreferences.Editor editor = getSharedPreferences(e.b.a.a_2.a(691),MODE_PRIVATE).edit();
                // The item's current check state decides the direction: checked becomes unchecked
                // with vibration off, and unchecked becomes checked with vibration on, updating
                // the item, the field and the stored value together.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(e.b.a.a_2.a(692), false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(e.b.a.a_2.a(693), true);
                }
                editor.apply();
                return  true;
            case R.id.backgroundcolor:
                // The dialog opens at the current backgroundColor; the two-argument callback
                // applies the chosen colour to the field and layout and saves it, while the
                // one-argument callback does nothing.
                j.a.a_2 dialog = new j.a.a_2(this, backgroundColor, true, new j.a.a_2.h_2() {
                    @Override
                    public void a(j.a.a_2 d, int color) {
                        backgroundColor = color;
                        layout.setBackgroundColor(color);
                        prefs = getSharedPreferences(e.b.a.a_2.a(635), MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt(e.b.a.a_2.a(636),backgroundColor);
                        editor.apply();
                    }
                    @Override
                    public void a(j.a.a_2 dialog) {
                    }
                });
                dialog.a.show();
                return true;
            case R.id.rateus:
                // The first intent is tried; only when no activity can handle it, signalled by
                // ActivityNotFoundException, is the second started, each built from a prefix
                // string plus this package name. A failure of the second is not caught here.
                try {
                    Intent browserIntent = new Intent(e.b.a.a_2.a(694), Uri.parse(e.b.a.a_2.a(695) + this.getPackageName()));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException probablyNoMarket) {
                    Intent browserIntent = new Intent(e.b.a.a_2.a(696), Uri.parse(e.b.a.a_2.a(697) + this.getPackageName()));
                    startActivity(browserIntent);
                }
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.shareapp:
                intent = new Intent(e.b.a.a_2.a(698));
                String packageName = this.getApplicationContext().getPackageName();
                e.b.a.a_2.a(699);
                try {
                    packageName = e.b.a.a_2.a(700) + packageName;
                } catch (android.content.ActivityNotFoundException exp) {
                    packageName = e.b.a.a_2.a(701) + packageName;
                }
                intent.setType(e.b.a.a_2.a(702));
                // The shared text is the Share_Text resource, then the string from a(703), then
                // the prefixed package name.
                final String shareAppText = this.getString(R.string.Share_Text) + e.b.a.a_2.a(703) + packageName;
                final String shareAppSubject = e.b.a.a_2.a(704);
                intent.putExtra(e.b.a.a_2.a(705), shareAppSubject);
                intent.putExtra(e.b.a.a_2.a(706), shareAppText);
                // The chooser, titled by Share_Using, replaces intent before the shared
                // startActivity runs, so the user picks the target app.
                intent = Intent.createChooser(intent, this.getString(R.string.Share_Using));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }
}
