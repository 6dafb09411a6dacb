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

import app.remote.DoomsdayFragment;
import app.remote.NoirDialogFragment;
import app.remote.UpdateFragment;
import app.remote.PrefsHelper;
import app.remote.RepeatTouchListener;
import c.e.b.b.n.f_2;
import strings.codec.pool.StringPool;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Remote screen for layout rem7. Every button's IR code is parsed once in onCreate and bound to
 * that button's view.
 */
public class remfrag7 extends q {

    public Vibrator vibrator;
    public String look = StringPool.get(762);
    public ConstraintLayout constraintLayout;
    public boolean vibrationOn;
    public int initDelay = 400;
    public int repInterval = 200;
    public SharedPreferences niyamak;
    public int CurrentColor;
    public MenuItem item2;
    public ConsumerIrManager mCIR;
    public static int DEFAULT_COLOR = Color.WHITE;
    public ImageView imgview;
    public boolean bol = false;
    public boolean fullScreen;

    // decoded at class load, results are not kept
    static {
        StringPool.get(838);
        StringPool.get(839);
        StringPool.get(840);
        StringPool.get(841);
        StringPool.get(842);
        StringPool.get(843);
        StringPool.get(844);
        StringPool.get(845);
        StringPool.get(846);
        StringPool.get(847);
        StringPool.get(848);
        StringPool.get(849);
        StringPool.get(850);
        StringPool.get(851);
        StringPool.get(852);
        StringPool.get(853);
        StringPool.get(854);
        StringPool.get(855);
        StringPool.get(856);
        StringPool.get(857);
        StringPool.get(858);
        StringPool.get(859);
        StringPool.get(860);
        StringPool.get(861);
        StringPool.get(862);
        StringPool.get(863);
        StringPool.get(864);
        StringPool.get(865);
        StringPool.get(866);
        StringPool.get(867);
        StringPool.get(868);
        StringPool.get(869);
        StringPool.get(870);
        StringPool.get(871);
        StringPool.get(872);
        StringPool.get(873);
        StringPool.get(874);
        StringPool.get(875);
        StringPool.get(876);
        StringPool.get(877);
        StringPool.get(878);
        StringPool.get(879);
        StringPool.get(880);
        StringPool.get(881);
        StringPool.get(882);
        StringPool.get(883);
        StringPool.get(884);
        StringPool.get(885);
        StringPool.get(886);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);

        if (menu instanceof g_2) {
            ((g_2) menu).t = true;
        }

        // onCreate runs before the menu is built, so vibrationOn already holds the stored value
        // here.
        item2 = menu.findItem(R.id.vibrationbox);
        item2.setChecked(vibrationOn);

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
                // Both branches open remfragtv. In the first, the screen opens only when callback
                // J runs, not right away.
                boolean mReloaded = x.a.a();
                if (mReloaded) {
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
                colorPicker = new j.a.a_2(remfrag7.this, CurrentColor, true, new j.a.a_2.h_2() {

                    @Override
                    public void a(j.a.a_2 dialog, int color) {
                        CurrentColor = color;
                        constraintLayout.setBackgroundColor(color);
                        // The color is saved under a different file and key from the ones onCreate
                        // reads. apply writes asynchronously and does not report failure.
                        niyamak = getSharedPreferences(StringPool.get(760), MODE_PRIVATE);
                        SharedPreferences.Editor eddie = niyamak.edit();
                        eddie.putInt(StringPool.get(761), CurrentColor);
                        eddie.apply();

                    }

                    @Override
                    public void a(j.a.a_2 dialog) {
                    }
                });
                colorPicker.a.show();
                return true;

            case R.id.vibrationbox:
                // Unchecking stores under key 818 and checking under 819, and both differ from the
                // file and key onCreate reads, so this toggle is not read back on the next launch.
                SharedPreferences.Editor koot = getSharedPreferences(StringPool.get(817), MODE_PRIVATE).edit();
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    vibrationOn = false;
                    koot.putBoolean(StringPool.get(818), vibrationOn);
                    koot.apply();
                    return true;

                } else {
                    menuItem.setChecked(true);
                    vibrationOn = true;
                    koot.putBoolean(StringPool.get(819), vibrationOn);
                    koot.apply();
                    return true;
                }

            case R.id.rateus:
                // If no activity handles the first intent, a second intent built from the other
                // pooled pair is tried. An ActivityNotFoundException from that one is not caught.
                try {
                    startActivity(new Intent(StringPool.get(820), Uri.parse(StringPool.get(821) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(StringPool.get(822), Uri.parse(StringPool.get(823) + getPackageName())));
                }
                return true;

            case R.id.shareapp:
                Intent Sha = new Intent(StringPool.get(824));
                String shapLink;
                String getpackname = getApplicationContext().getPackageName();
                //noinspection unused
                String url = StringPool.get(825);
                try {
                    // String concatenation cannot throw ActivityNotFoundException, so shapLink is
                    // always pool string 826 plus the package name.
                    shapLink = StringPool.get(826) + getpackname;
                } catch (ActivityNotFoundException anfe) {
                    shapLink = StringPool.get(827) + getpackname;
                }
                Sha.setType(StringPool.get(828));
                String ShareBody = getString(R.string.Share_Text) + StringPool.get(829) + shapLink;
                String subject = StringPool.get(830);
                Sha.putExtra(StringPool.get(831), subject);
                Sha.putExtra(StringPool.get(832), ShareBody);
                startActivity(Intent.createChooser(Sha, getString((R.string.Share_Using))));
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
        // FLAG_SECURE keeps this window out of screenshots and screen recording, and shows it
        // blank in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem7);

        Objects.requireNonNull(p()).c(true);

        vibrator = (Vibrator) getSystemService(StringPool.get(763));
        // The vibration setting defaults to on when nothing has been stored.
        SharedPreferences qprefs = getSharedPreferences(StringPool.get(764), MODE_PRIVATE);
        vibrationOn = qprefs.getBoolean(StringPool.get(765), true);
        constraintLayout = findViewById(R.id.layout);
        niyamak = getSharedPreferences(StringPool.get(766), MODE_PRIVATE);
        // The stored background color defaults to white. The color picker callback writes the new
        // value back after each choice.
        CurrentColor = niyamak.getInt(StringPool.get(767), DEFAULT_COLOR);
        constraintLayout.setBackgroundColor(CurrentColor);
        FloatingActionButton fabaction = findViewById(R.id.floatingActionButton);
        FloatingActionButton fabs = findViewById(R.id.fullscreen);
        fabaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bol tracks whether the fullscreen button is showing. Its click listener is set
                // again each time it is shown. fullScreen is not reset on collapse, so the next
                // toggle continues from the last state.
                if (!bol) {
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
                    bol = true;
                } else {
                    fabs.setVisibility(View.GONE);
                    fabaction.setImageResource(R.drawable.ic_addwhite);
                    bol = false;
                }
            }

        });
        // Shown as a non-cancelable dialog whenever PrefsHelper reports it enabled, before the
        // image and buttons are set up.
        if (PrefsHelper.isEnabled(this)) {
            l dialogFragment = new DoomsdayFragment();
            dialogFragment.h(false);
            dialogFragment.a(j(), StringPool.get(768));
        }

        // show the update dialog when an update is available (availability code 2)
        ((c.e.b.d.a.a.g_2) c.e.b.b.e.s.l.a(this)).a().a((f_2<c.e.b.d.a.a.a_2>) result -> {
            if (result.a == 2) {
                l dialogFragment = new UpdateFragment();
                dialogFragment.h(false);
                dialogFragment.a(j(), StringPool.get(837));
            }
        });

        imgview = findViewById(R.id.remoteview1);
        // look is the image source and R.drawable.remote7 is the placeholder shown while it loads.
        c.d.a.b_2.a(this).a(look).a(R.drawable.remote7).a(imgview);
        mCIR = (ConsumerIrManager) getSystemService(StringPool.get(769));

        // Directional, volume, channel and seek buttons use RepeatTouchListener with initDelay and
        // repInterval so they repeat while held. The rest fire once per click.
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(770)))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(771)))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(772)))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(773)))));

        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(774)))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(775)))));


        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(776)))));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(777)))));

        findViewById(R.id.stb_rev).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(778)))));

        findViewById(R.id.stb_ff).setOnTouchListener(new RepeatTouchListener(initDelay, repInterval, new IrButtonListener(parseIrCode(StringPool.get(779)))));
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(780))));

        findViewById(R.id.stb_ondemand).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(781))));

        findViewById(R.id.stb_interactive).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(782))));

        findViewById(R.id.stb_mymultiview).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(783))));

        findViewById(R.id.stb_stop).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(784))));

        findViewById(R.id.stb_pause).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(785))));

        findViewById(R.id.stb_play).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(786))));

        findViewById(R.id.stb_rec).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(787))));

        findViewById(R.id.stb_replay).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(788))));


        findViewById(R.id.stb_fwd).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(789))));


        findViewById(R.id.stb_back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(790))));

        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(791))));

        findViewById(R.id.stb_options).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(792))));

        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(793))));

        findViewById(R.id.stb_exit).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(794))));


        findViewById(R.id.stb_info).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(795))));


        findViewById(R.id.stb_guide).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(796))));

        findViewById(R.id.stb_recordings).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(797))));

        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(798))));

        findViewById(R.id.stb_last).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(799))));

        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(800))));

        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(801))));

        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(802))));

        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(803))));

        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(804))));


        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(805))));

        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(806))));

        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(807))));

        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(808))));

        findViewById(R.id.stb_delete).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(809))));


        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(810))));

        findViewById(R.id.stb_cc).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(811))));

        findViewById(R.id.stb_a).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(812))));

        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(813))));


        findViewById(R.id.stb_c).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(814))));

        findViewById(R.id.stb_tvinput).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(815))));

        findViewById(R.id.stb_help).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(816))));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Every pause overwrites the stored screen name with this class's name, so the value
        // reflects the most recently paused remote.
        SharedPreferences preferences = getSharedPreferences(StringPool.get(835), Context.MODE_PRIVATE);
        SharedPreferences.Editor remotefragscreen = preferences.edit();
        remotefragscreen.putString(StringPool.get(836), remfrag7.class.getName());
        remotefragscreen.apply();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Parses a hex IR code into a carrier frequency and a timing pattern
    public final IrCode parseIrCode(String irData) {
        ArrayList<String> irList = new ArrayList<>(Arrays.asList(irData.split(StringPool.get(833))));
        irList.remove(0);
        int carrierFreq = (int) Integer.parseInt(irList.remove(0), 16);
        irList.remove(0);
        irList.remove(0);

        // Worked example: carrier word 0x006D = 109. 109 * 0.241246 ≈ 26.296, and 1000000 / 26.296
        // truncates to 38029. A carrier word of 0 gives an infinite double, which the cast turns
        // into Integer.MAX_VALUE.
        int irFreq0 = (int) (1000000 / ((double) carrierFreq * 0.241246));
        // Integer division truncates: 1000000 / 38029 = 26, not 26.296, so long patterns drift
        // slightly short. If irFreq0 were 0 (carrier word above about 4.1 million) this line would
        // throw ArithmeticException. At MAX_VALUE the unit is 0 and every duration becomes 0.
        int patternUnit = (int) (1000000 / irFreq0);

        int[] pattern = new int[irList.size()];
        for (int i = 0; i < irList.size(); i++) {
            // Each hex count is scaled by the unit, so with unit 26 the word 0x0010 (16) becomes
            // 416. The array keeps the input's order, so on and off durations must already
            // alternate starting with on, as transmit expects.
            pattern[i] = Integer.parseInt(irList.get(i), 16) * patternUnit;
        }
        return new IrCode(irFreq0, pattern);
    }

    public final void showRemoteDialog() {
        // Shown on every press made without an IR emitter. Nothing stops repeated presses from
        // stacking several dialogs.
        NoirDialogFragment dialog = new NoirDialogFragment();
        dialog.a(j(), StringPool.get(834));

    }

    /**
     * Holds one IR code fixed at construction. It serves as a plain click listener and as the
     * action inside RepeatTouchListener for holdable buttons.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View view) {
            // The 50 ms buzz happens before sending. With vibration off, cancel stops any
            // vibration still running from an earlier press.
            if (vibrationOn) {
                vibrator.vibrate(50L);
            } else {
                vibrator.cancel();
            }
            // The emitter is checked on every press rather than once, so a device without one
            // shows the dialog each time and never calls transmit.
            if (mCIR.hasIrEmitter()) {
                mCIR.transmit(irCode.frequency, irCode.pattern);
            }
            if (!mCIR.hasIrEmitter()) {
                showRemoteDialog();
            }
        }
    }

    /**
     * Plain holder passed straight to ConsumerIrManager.transmit. The pattern array is stored
     * without a copy, so changing it alters what later presses send.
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
