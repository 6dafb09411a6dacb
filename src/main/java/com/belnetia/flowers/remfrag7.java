/*
 * Runs one infrared remote-control screen. onCreate loads the saved vibration flag and background
 * color, wires the floating buttons, loads the remote image and binds each on-screen key to an
 * IrButtonListener built from a parseIrCode result. parseIrCode turns each hex code string into an
 * IrCode whose carrier frequency and pulse pattern go to ConsumerIrManager.transmit when a key is
 * pressed; when no emitter is present, a NoirDialogFragment is shown instead. The options menu
 * opens other screens, a color picker, a vibration toggle and rate and share intents, and keeps
 * the chosen settings in SharedPreferences. vibrator, vibrationOn and mCIR are shared between
 * onCreate and the key listeners, so onCreate sets them before any key can be pressed, and onPause
 * stores this class name on every pause.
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
import app.remote.UpdateFragment;
import app.remote.PrefsHelper;
import app.remote.RepeatTouchListener;
import c.e.b.b.n.f_2;
import e.b.a.a_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class remfrag7 extends q {

    /**
     * Fetched once in onCreate and used by every key press, either to buzz or to cancel a running
     * vibration.
     */
    public Vibrator vibrator;
    /**
     * Image source handed to the image loader in onCreate. It is read from pool string 762 when
     * each instance is created.
     */
    public String imageUrl = a_2.a(762);
    public ConstraintLayout constraintLayout;
    /**
     * Set in onCreate from the saved value, which defaults to true when nothing is stored. It is
     * flipped by the vibration menu item and read on every key press.
     */
    public boolean vibrationOn;
    /**
     * initDelay and repInterval go unchanged to each of the ten RepeatTouchListener instances
     * built in onCreate.
     */
    public int initDelay = 400;
    public int repInterval = 200;
    public SharedPreferences colorPrefs;
    /**
     * Starts as the saved color or DEFAULT_COLOR. It seeds the color picker and is overwritten by
     * the picker callback.
     */
    public int CurrentColor;
    public MenuItem vibrationItem;
    /**
     * Null when the system service is unavailable. IrButtonListener checks it before every
     * transmit.
     */
    public ConsumerIrManager mCIR;
    /**
     * Background used in onCreate when no color has been saved yet.
     */
    public static int DEFAULT_COLOR = Color.WHITE;
    public ImageView imgview;
    /**
     * fabExpanded and fullScreen both start false, so the first tap on the main floating button
     * expands it and the first tap on the fullscreen button calls p().e().
     */
    public boolean fabExpanded = false;
    public boolean fullScreen;

    // decoded at class load, results are not kept
    static {
        a_2.a(838);
        a_2.a(839);
        a_2.a(840);
        a_2.a(841);
        a_2.a(842);
        a_2.a(843);
        a_2.a(844);
        a_2.a(845);
        a_2.a(846);
        a_2.a(847);
        a_2.a(848);
        a_2.a(849);
        a_2.a(850);
        a_2.a(851);
        a_2.a(852);
        a_2.a(853);
        a_2.a(854);
        a_2.a(855);
        a_2.a(856);
        a_2.a(857);
        a_2.a(858);
        a_2.a(859);
        a_2.a(860);
        a_2.a(861);
        a_2.a(862);
        a_2.a(863);
        a_2.a(864);
        a_2.a(865);
        a_2.a(866);
        a_2.a(867);
        a_2.a(868);
        a_2.a(869);
        a_2.a(870);
        a_2.a(871);
        a_2.a(872);
        a_2.a(873);
        a_2.a(874);
        a_2.a(875);
        a_2.a(876);
        a_2.a(877);
        a_2.a(878);
        a_2.a(879);
        a_2.a(880);
        a_2.a(881);
        a_2.a(882);
        a_2.a(883);
        a_2.a(884);
        a_2.a(885);
        a_2.a(886);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);

        if (menu instanceof g_2) {
            ((g_2) menu).t = true;
        }

        // findItem is given the id of the item declared in R.menu.remotemenu. If that id is
        // missing, the returned null makes setChecked throw.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationOn);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int menu = menuItem.getItemId();
        Intent intent;

        switch (menu) {
            case R.id.homepage:
                intent = new Intent(remfrag7.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.tvremote:
                // When x.a.a() returns true, opening remfragtv is deferred to the J() callback
                // passed to x.a.a(...). Otherwise the activity starts at once.
                if (x.a.a()) {
                    x.a.a.c();
                    x.a.a(new c.e.b.b.a.c_2() {
                        @Override
                        public void J() {
                            Intent intent = new Intent(remfrag7.this, remfragtv.class);
                            startActivity(intent);
                        }
                    });
                    return true;

                } else {
                    intent = new Intent(remfrag7.this, remfragtv.class);
                    startActivity(intent);
                    return true;
                }

            case R.id.backgroundcolor:
                j.a.a_2 colorPicker;
                // The picker opens with CurrentColor preselected, so it shows the last chosen
                // color.
                colorPicker = new j.a.a_2(remfrag7.this, CurrentColor, true, new j.a.a_2.h_2() {

                    @Override
                    public void a(j.a.a_2 dialog, int color) {
                        // The field is updated first so the next picker opens with this color.
                        // Then the background is repainted and the value is saved with apply(),
                        // which writes asynchronously.
                        CurrentColor = color;
                        constraintLayout.setBackgroundColor(color);
                        colorPrefs = getSharedPreferences(a_2.a(760), MODE_PRIVATE);
                        SharedPreferences.Editor editor = colorPrefs.edit();
                        editor.putInt(a_2.a(761), CurrentColor);
                        editor.apply();

                    }

                    // This second callback is empty, so dismissing the picker this way leaves the
                    // color and the preferences unchanged.
                    @Override
                    public void a(j.a.a_2 dialog) {
                    }
                });
                colorPicker.a.show();
                return true;

            case R.id.vibrationbox:
                SharedPreferences.Editor editor = getSharedPreferences(a_2.a(817), MODE_PRIVATE).edit();
                // The new state is the opposite of the item's current check mark. Both the menu
                // item and vibrationOn change at once, so the next key press already uses the new
                // setting.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    vibrationOn = false;
                    editor.putBoolean(a_2.a(818), vibrationOn);
                    editor.apply();
                    return true;

                } else {
                    menuItem.setChecked(true);
                    vibrationOn = true;
                    editor.putBoolean(a_2.a(819), vibrationOn);
                    editor.apply();
                    return true;
                }

            case R.id.rateus:
                // If no activity can handle the first intent, ActivityNotFoundException switches
                // to the second intent, built from strings 822 and 823 around the package name. An
                // error in that second startActivity is not caught.
                try {
                    startActivity(new Intent(a_2.a(820), Uri.parse(a_2.a(821) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(a_2.a(822), Uri.parse(a_2.a(823) + getPackageName())));
                }
                return true;

            case R.id.shareapp:
                Intent shareIntent = new Intent(a_2.a(824));
                String shareLink;
                String packageName = getApplicationContext().getPackageName();
                //noinspection unused
                String url = a_2.a(825);
                try {
                    // String concatenation cannot throw ActivityNotFoundException, so shareLink is
                    // always pool string 826 plus the package name.
                    shareLink = a_2.a(826) + packageName;
                } catch (ActivityNotFoundException anfe) {
                    shareLink = a_2.a(827) + packageName;
                }
                shareIntent.setType(a_2.a(828));
                // The share text is the Share_Text resource, then the separator string 829, then
                // shareLink. Pool string 830 becomes the subject extra.
                String shareBody = getString(R.string.Share_Text) + a_2.a(829) + shareLink;
                String subject = a_2.a(830);
                shareIntent.putExtra(a_2.a(831), subject);
                shareIntent.putExtra(a_2.a(832), shareBody);
                // The chooser lets the user pick the target app each time, titled with the
                // Share_Using resource.
                startActivity(Intent.createChooser(shareIntent, getString((R.string.Share_Using))));
                return true;

            case R.id.exit:
                finish();
                return true;


        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem7);

        // requireNonNull makes a missing p() result fail here with a NullPointerException, before
        // any view is wired.
        Objects.requireNonNull(p()).c(true);

        vibrator = (Vibrator) getSystemService(a_2.a(763));
        SharedPreferences vibrationPrefs = getSharedPreferences(a_2.a(764), MODE_PRIVATE);
        vibrationOn = vibrationPrefs.getBoolean(a_2.a(765), true);
        constraintLayout = findViewById(R.id.layout);
        // Both preferences are read before any listener exists, so menu callbacks and key presses
        // never see the fields unset.
        colorPrefs = getSharedPreferences(a_2.a(766), MODE_PRIVATE);
        CurrentColor = colorPrefs.getInt(a_2.a(767), DEFAULT_COLOR);
        constraintLayout.setBackgroundColor(CurrentColor);
        FloatingActionButton fabaction = findViewById(R.id.floatingActionButton);
        FloatingActionButton fabs = findViewById(R.id.fullscreen);
        // Toggles between a collapsed state, with the fullscreen button gone, and an expanded
        // state where it shows and accepts taps.
        fabaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fabExpanded tracks whether the fullscreen button is showing. Its click listener is
                // set again each time it is shown. fullScreen is not reset on collapse, so the next
                // toggle continues from the last state.
                if (!fabExpanded) {
                    fabaction.setImageResource(R.drawable.ic_cancel);
                    fabs.setVisibility(View.VISIBLE);
                    fabs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!fullScreen) {
                                Objects.requireNonNull(p()).e();
                                fabs.setImageResource(R.drawable.ic_zoomout);
                                fullScreen = true;
                            } else {
                                Objects.requireNonNull(p()).i();
                                fabs.setImageResource(R.drawable.ic_zoomin);
                                fullScreen = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    fabs.setVisibility(View.GONE);
                    fabaction.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }

        });
        // When PrefsHelper.isEnabled is true, a DoomsdayFragment is shown under tag string 768,
        // with h(false) called before it is shown.
        if (PrefsHelper.isEnabled(this)) {
            l dialogFragment = new DoomsdayFragment();
            dialogFragment.h(false);
            dialogFragment.a(j(), a_2.a(768));
        }

        // show the update dialog when an update is available (availability code 2)
        c.e.b.b.e.s.l.a(this).a().a((f_2<c.e.b.d.a.a.a_2>) result -> {
            if (result.a == 2) {
                // Shown under tag string 837 through j(), with h(false) set before it is shown,
                // just like the DoomsdayFragment above.
                l dialogFragment = new UpdateFragment();
                dialogFragment.h(false);
                dialogFragment.a(j(), a_2.a(837));
            }
        });

        imgview = findViewById(R.id.remoteview1);
        // imageUrl is the image source, and R.drawable.remote7 the placeholder shown while it loads.
        c.d.a.b_2.a(this).a(imageUrl).a(R.drawable.remote7).a(imgview);
        // getSystemService may return null here. Key presses then fall through to the dialog path
        // rather than crashing.
        mCIR = (ConsumerIrManager) getSystemService(a_2.a(769));

        // parseIrCode runs for every key while onCreate runs, so a malformed code string throws
        // before the screen finishes loading. A key press only replays an IrCode that was already
        // built. These ten navigation, volume, channel, rev and ff keys go through
        // RepeatTouchListener with initDelay and repInterval.
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(770)))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(771)))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(772)))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(773)))));

        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(774)))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(775)))));


        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(776)))));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(777)))));

        findViewById(R.id.stb_rev).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(778)))));

        findViewById(R.id.stb_ff).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(a_2.a(779)))));
        // From here on, each key uses a plain click listener, so each tap sends its code once.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(780))));

        findViewById(R.id.stb_ondemand).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(781))));

        findViewById(R.id.stb_interactive).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(782))));

        findViewById(R.id.stb_mymultiview).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(783))));

        findViewById(R.id.stb_stop).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(784))));

        findViewById(R.id.stb_pause).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(785))));

        findViewById(R.id.stb_play).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(786))));

        findViewById(R.id.stb_rec).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(787))));

        findViewById(R.id.stb_replay).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(788))));


        findViewById(R.id.stb_fwd).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(789))));


        findViewById(R.id.stb_back).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(790))));

        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(791))));

        findViewById(R.id.stb_options).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(792))));

        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(793))));

        findViewById(R.id.stb_exit).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(794))));


        findViewById(R.id.stb_info).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(795))));


        findViewById(R.id.stb_guide).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(796))));

        findViewById(R.id.stb_recordings).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(797))));

        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(798))));

        findViewById(R.id.stb_last).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(799))));

        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(800))));

        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(801))));

        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(802))));

        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(803))));

        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(804))));


        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(805))));

        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(806))));

        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(807))));

        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(808))));

        findViewById(R.id.stb_delete).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(809))));


        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(810))));

        findViewById(R.id.stb_cc).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(811))));

        findViewById(R.id.stb_a).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(812))));

        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(813))));


        findViewById(R.id.stb_c).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(814))));

        findViewById(R.id.stb_tvinput).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(815))));

        // Last binding. Every key in the layout with a listener now holds its own IrCode, built
        // once for the life of this activity.
        findViewById(R.id.stb_help).setOnClickListener(new IrButtonListener(parseIrCode(a_2.a(816))));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // Called on every pause. apply() stores this class's fully qualified name under key string
        // 836 in preferences file 835, replacing the previous value.
        super.onPause();

        SharedPreferences preferences = getSharedPreferences(a_2.a(835), Context.MODE_PRIVATE);
        SharedPreferences.Editor remotefragscreen = preferences.edit();
        remotefragscreen.putString(a_2.a(836), remfrag7.class.getName());
        remotefragscreen.apply();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Parses a hex IR code into a carrier frequency and a timing pattern
    public final IrCode parseIrCode(String irData) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // remove(0) calls below.
        ArrayList<String> irList = new ArrayList<>(Arrays.asList(irData.split(a_2.a(833))));
        // The first token is dropped, the second is read as the hex carrier word, and the next two
        // are dropped. The remaining tokens form the pattern. Fewer than four tokens throws
        // IndexOutOfBoundsException, and a token that is not hex throws NumberFormatException.
        irList.remove(0);
        int carrierFreq = Integer.parseInt(irList.remove(0), 16);
        irList.remove(0);
        irList.remove(0);

        // Example: carrier word 0x6D is 109, so 109 × 0.241246 ≈ 26.2958 and 1000000 / 26.2958 ≈
        // 38028.9, which truncates to 38028 Hz. A carrier word of 0 gives Infinity, which casts to
        // Integer.MAX_VALUE.
        int irFreq0 = (int) (1000000 / (carrierFreq * 0.241246));
        // One carrier period in microseconds, truncated by integer division. For 38028 Hz this is
        // 26. A frequency above 1000000 makes it 0, and a frequency of 0 would throw
        // ArithmeticException.
        int patternUnit = 1000000 / irFreq0;

        int[] pattern = new int[irList.size()];
        for (int i = 0; i < irList.size(); i++) {
            // Each hex count is multiplied by the period, giving the durations that
            // ConsumerIrManager.transmit expects in microseconds. For example, 0x16 = 22 counts ×
            // 26 = 572.
            pattern[i] = Integer.parseInt(irList.get(i), 16) * patternUnit;
        }
        return new IrCode(irFreq0, pattern);
    }

    public final void showRemoteDialog() {
        // Shown under tag string 834 through j() each time a key is pressed without a usable
        // emitter, so repeated presses create a new instance each time.
        NoirDialogFragment dialog = new NoirDialogFragment();
        dialog.a(j(), a_2.a(834));

    }

    /**
     * Inner, non-static class. It reads vibrationOn, vibrator and mCIR from the activity at click
     * time, so menu changes take effect without rebuilding the listeners.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View view) {
            // vibrate(long) takes milliseconds, so each press gives a 50 ms pulse. With vibration
            // off, cancel() stops any vibration still running.
            if (vibrationOn) {
                vibrator.vibrate(50L);
            } else {
                vibrator.cancel();
            }
            // This condition and the one below are exact opposites, so each press either transmits
            // or shows the dialog, never both.
            if (mCIR != null && mCIR.hasIrEmitter()) {
                mCIR.transmit(irCode.frequency, irCode.pattern);
            }
            if (mCIR == null || !mCIR.hasIrEmitter()) {
                showRemoteDialog();
            }
        }
    }

    /**
     * Holds a carrier frequency in hertz and an alternating on/off duration pattern in
     * microseconds, in the form ConsumerIrManager.transmit takes. The array reference is stored as
     * given, and final fixes only the reference, not the elements.
     */
    public class IrCode {

        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }
}
