/*
 * Shows a picture of a remote control whose buttons send infrared codes through the device's
 * ConsumerIrManager. In onCreate, parseIrCommand turns each button's code string into an IrCommand
 * holding a carrier frequency and a pulse pattern. Each IrCommand is wrapped in an
 * IrButtonListener that vibrates and then either transmits or shows an info dialog. Vibration and
 * background colour are read from SharedPreferences in onCreate and written back from the options
 * menu, which also opens other screens, a share chooser or a rating page. On every pause the class
 * name is saved to preferences.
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
import b.m.d.l;
import b.y.x;

import c.e.b.b.n.f_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fields are set in onCreate and then read by listeners and menu handlers; vibrator,
 * vibrationEnabled and irManager are all assigned before any IrButtonListener is attached, so a
 * press never finds them unset.
 */
public class remfrag5 extends q {
	public ConstraintLayout rootLayout;
	public ImageView remoteImage;
	public ConsumerIrManager irManager;
	/**
	 * Read by IrButtonListener on each press; loaded in onCreate with true as the default and
	 * toggled by the vibrationbox menu item.
	 */
	public boolean vibrationEnabled;
	public MenuItem vibrationItem;
	public Vibrator vibrator;
	/**
	 * True while the menu button has revealed the fullscreen button; flipped by every menu button
	 * click.
	 */
	public boolean fullscreenOn;
	/**
	 * Chooses which of the two fullscreen actions runs on the next tap; hiding the fullscreen
	 * button does not reset it, so the next reveal continues from the same state.
	 */
	public boolean zoomed;
	/**
	 * Current background as an ARGB int; starts from preferences or defaultColor and is replaced
	 * by the colour dialog.
	 */
	public int backgroundColor;
	public SharedPreferences preferences;
	public static int defaultColor;
	public String imageUrl = e.b.a.a_2.a(530);
	/**
	 * Read together with touchInterval when each RepeatTouchListener is built in onCreate, so
	 * later changes only affect listeners created afterwards.
	 */
	public int touchDelay = 400;
	public int touchInterval = 200;

	static {
		e.b.a.a_2.a(596);
		e.b.a.a_2.a(597);
		e.b.a.a_2.a(598);
		e.b.a.a_2.a(599);
		e.b.a.a_2.a(600);
		e.b.a.a_2.a(601);
		e.b.a.a_2.a(602);
		e.b.a.a_2.a(603);
		e.b.a.a_2.a(604);
		e.b.a.a_2.a(605);
		e.b.a.a_2.a(606);
		e.b.a.a_2.a(607);
		e.b.a.a_2.a(608);
		e.b.a.a_2.a(609);
		e.b.a.a_2.a(610);
		e.b.a.a_2.a(611);
		e.b.a.a_2.a(612);
		e.b.a.a_2.a(613);
		e.b.a.a_2.a(614);
		e.b.a.a_2.a(615);
		e.b.a.a_2.a(616);
		e.b.a.a_2.a(617);
		e.b.a.a_2.a(618);
		e.b.a.a_2.a(619);
		e.b.a.a_2.a(620);
		e.b.a.a_2.a(621);
		e.b.a.a_2.a(622);
		e.b.a.a_2.a(623);
		e.b.a.a_2.a(624);
		e.b.a.a_2.a(625);
		e.b.a.a_2.a(626);
		e.b.a.a_2.a(627);
		e.b.a.a_2.a(628);
		e.b.a.a_2.a(629);
		e.b.a.a_2.a(630);
		e.b.a.a_2.a(631);
		e.b.a.a_2.a(632);
		e.b.a.a_2.a(633);
		e.b.a.a_2.a(634);
		// Fallback background used when no colour has been saved yet.
		defaultColor = Color.WHITE;
	}

	/**
	 * The vibration checkbox is set from vibrationEnabled, so this relies on onCreate having
	 * already loaded that field.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.remotemenu, menu);
		if (menu instanceof g_2) {
			((g_2) menu).t = true;
		}
		this.vibrationItem = menu.findItem(R.id.vibrationbox);
		this.vibrationItem.setChecked(this.vibrationEnabled);
		return true;
	}

	/**
	 * Items that act in place return true directly; items that open a screen set intent and break
	 * out, so the single startActivity after the switch launches it. Unknown ids go to the
	 * superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent=null;
		switch (item.getItemId()) {
			default:
				return super.onOptionsItemSelected(item);
			case R.id.backgroundcolor:
				// The picker starts at the current backgroundColor; the first callback applies the
				// chosen colour at once and persists it with apply, which writes asynchronously.
				// The second callback is empty, so cancelling leaves the colour unchanged.
				new j.a.a_2(this, backgroundColor, true, new j.a.a_2.h_2() {
					@Override
					public void a(j.a.a_2 dialog, int color) {
						backgroundColor = color;
						rootLayout.setBackgroundColor(color);
						preferences = getSharedPreferences(e.b.a.a_2.a(528), MODE_PRIVATE);
						SharedPreferences.Editor editor = remfrag5.this.preferences.edit();
						editor.putInt(e.b.a.a_2.a(529), backgroundColor);
						editor.apply();
					}

					@Override
					public void a(j.a.a_2 dialog) {

					}
				}).a.show();
				return true;
			case R.id.exit:
				finish();
				return true;
			case R.id.homepage:
				intent = new Intent(this, MainActivity.class);
				break;
			case R.id.rateus:
				// The first intent is started directly; if no activity handles it, the fallback
				// intent is built in the catch and launched by the shared startActivity after the
				// switch.
				try {
					startActivity(new Intent(e.b.a.a_2.a(578),
							Uri.parse(e.b.a.a_2.a(579) + getPackageName())));
					return true;
				} catch (ActivityNotFoundException e1) {
					intent = new Intent(e.b.a.a_2.a(580),
							Uri.parse(e.b.a.a_2.a(581) + getPackageName()));
					break;
				}

			case R.id.shareapp:
			{
				Intent shareIntent = new Intent(e.b.a.a_2.a(582));
				String appLink = getApplicationContext().getPackageName();
				e.b.a.a_2.a(583);
				try {
					appLink = e.b.a.a_2.a(584) + appLink;
				} catch (ActivityNotFoundException e1) {
					appLink = e.b.a.a_2.a(585) + appLink;
				}
				shareIntent.setType(e.b.a.a_2.a(586));
				String shareText = getString(R.string.Share_Text) + e.b.a.a_2.a(587) + appLink;
				String extraValue = e.b.a.a_2.a(588);
				shareIntent.putExtra(e.b.a.a_2.a(589), extraValue);
				shareIntent.putExtra(e.b.a.a_2.a(590), shareText);
				// The share intent, carrying the Share_Text string followed by the app link, is
				// wrapped in a system chooser titled with Share_Using.
				intent = Intent.createChooser(shareIntent, getString(R.string.Share_Using));
				break;
			}
			case R.id.tvremote:
				// When x.a.a() is true, x.a.a.c() is called and remfragtv is started later from
				// the J callback; otherwise remfragtv is launched right away through the shared
				// startActivity.
				if (x.a.a()) {
					x.a.a.c();
					x.a.a(new c.e.b.b.a.c_2() {
						@Override
						public void J() {
							Intent intent = new Intent(remfrag5.this, remfragtv.class);
							remfrag5.this.startActivity(intent);
						}
					});
					return true;
				}
				intent = new Intent(this, remfragtv.class);
				break;
			case R.id.vibrationbox:
			{
				// The checkbox, the in-memory flag and the stored boolean are toggled together, so
				// the very next press already uses the new setting.
				SharedPreferences.Editor editor = getSharedPreferences(e.b.a.a_2.a(575), MODE_PRIVATE).edit();
				if (item.isChecked()) {
					item.setChecked(false);
					this.vibrationEnabled = false;
					editor.putBoolean(e.b.a.a_2.a(576), false);
				} else {
					item.setChecked(true);
					this.vibrationEnabled = true;
					editor.putBoolean(e.b.a.a_2.a(577), true);
				}
				editor.apply();
				return true;
			}
		}
		// Reached only from the homepage, rating fallback, share and immediate tvremote branches,
		// each of which assigns intent first.
		startActivity(intent);
		return true;
	}

	// Skips the header words, derives the carrier frequency from the second word
	// and scales every burst count by the carrier period.
	public final IrCommand parseIrCommand(String code) {
		// Splits on the separator into a removable list: the first word is dropped, the second is
		// read as hex, and the third and fourth are dropped, leaving only burst counts. Fewer than
		// four words throws IndexOutOfBoundsException and a non-hex word throws
		// NumberFormatException.
		ArrayList<String> parts = new ArrayList<>(Arrays.asList(code.split(e.b.a.a_2.a(591))));
		parts.remove(0);
		int frequencyCode = Integer.parseInt(parts.remove(0), 16);
		parts.remove(0);
		parts.remove(0);
		// Example: a frequency word of 006D is 109, 109 * 0.241246 = 26.2958, and 1000000 /
		// 26.2958 truncates to 38028 Hz. A word of 0000 divides by zero in double arithmetic, and
		// the cast turns the resulting Infinity into Integer.MAX_VALUE.
		int frequency = (int)(1000000.0D / (frequencyCode * 0.241246D));
		// Integer division: 1000000 / 38028 gives 26, so about 0.3 microseconds per cycle are
		// lost. A frequency of 0, reached only with a very large frequency word, makes this throw
		// ArithmeticException.
		int period = 1000000 / frequency;
		int[] pattern = new int[parts.size()];
		for (int index = 0; index < parts.size(); index++) {
			// Each hex count is multiplied by the period to give microseconds, the unit
			// ConsumerIrManager.transmit takes; with period 26 a word of 0022, which is 34,
			// becomes 884. Very large counts overflow int without any error.
			pattern[index] = (Integer.parseInt(parts.get(index), 16) * period);
		}
		return new IrCommand(frequency, pattern);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same value is passed as flags and mask, so only that one window flag is changed.
		getWindow().setFlags(8192, 8192);
		setContentView(R.layout.rem5);
		p().c(true);

		this.vibrator = ((Vibrator) getSystemService(e.b.a.a_2.a(531)));
		// Vibration counts as enabled when nothing has been stored.
		this.vibrationEnabled = getSharedPreferences(e.b.a.a_2.a(532), MODE_PRIVATE)
				.getBoolean(e.b.a.a_2.a(533), true);

		this.rootLayout = findViewById(R.id.layout);
		this.preferences = getSharedPreferences(e.b.a.a_2.a(534), MODE_PRIVATE);
		this.backgroundColor = this.preferences.getInt(e.b.a.a_2.a(535), defaultColor);
		this.rootLayout.setBackgroundColor(this.backgroundColor);
		final FloatingActionButton menuButton = findViewById(R.id.floatingActionButton);
		final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
		// Each opening click attaches a fresh listener to the fullscreen button, replacing the
		// earlier one; the closing click hides that button and restores the add icon.
		menuButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (!fullscreenOn) {
					fullscreenOn = true;
					menuButton.setImageResource(R.drawable.ic_cancel);
					fullscreenButton.setVisibility(View.VISIBLE);
					fullscreenButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View fullscreenView) {
							// Alternates between p().e() and p().i() and swaps the icon between
							// zoomout and zoomin to match.
							if (!zoomed) {
								p().e();
								fullscreenButton.setImageResource(R.drawable.ic_zoomout);
								remfrag5.this.zoomed = true;
							} else {
								p().i();
								fullscreenButton.setImageResource(R.drawable.ic_zoomin);
								zoomed = false;
							}
						}
					});
				} else {
					fullscreenOn = false;
					fullscreenButton.setVisibility(View.GONE);
					menuButton.setImageResource(R.drawable.ic_addwhite);
				}
			}
		});
		if (PrefsHelper.isEnabled(this)) {
			DoomsdayFragment doomsdayDialog = new DoomsdayFragment();
			doomsdayDialog.h(false);
			doomsdayDialog.a(j(), e.b.a.a_2.a(536));
		}

		c.e.b.b.e.s.l.a(this).a().a((f_2<c.e.b.d.a.a.a_2>) info -> {
			// The update dialog appears only when the result's a field equals 2; any other value
			// does nothing.
			if (info.a == 2) {
				UpdateFragment updateDialog = new UpdateFragment();
				updateDialog.h(false);
				updateDialog.a(j(), e.b.a.a_2.a(595));
			}
		});

		this.remoteImage = findViewById(R.id.remoteview1);
		c.d.a.b_2.a(this).a(this.imageUrl).a(R.drawable.remote5).a(this.remoteImage);
		// May be null when the service is unavailable; IrButtonListener checks for that on every
		// press rather than here.
		this.irManager = ((ConsumerIrManager)getSystemService(e.b.a.a_2.a(537)));
		// Held buttons get a RepeatTouchListener built from touchDelay and touchInterval around
		// their IrButtonListener. Every code is parsed now, so one bad string makes onCreate throw
		// before the remaining buttons are wired.
		findViewById(R.id.d_up).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(538)))));
		findViewById(R.id.d_down).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(539)))));
		findViewById(R.id.d_left).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(540)))));
		findViewById(R.id.d_right).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(541)))));
		findViewById(R.id.d_volup).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(542)))));
		findViewById(R.id.d_voldown).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(543)))));
		findViewById(R.id.d_chup).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(544)))));
		findViewById(R.id.d_chdown).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(545)))));
		findViewById(R.id.d_rew).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(546)))));
		findViewById(R.id.d_ff).setOnTouchListener(new RepeatTouchListener(this.touchDelay, this.touchInterval, new IrButtonListener(parseIrCommand(e.b.a.a_2.a(547)))));
		// From here on, buttons use plain click listeners, so each tap sends its code once.
		findViewById(R.id.d_on).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(548))));
		findViewById(R.id.d_off).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(549))));
		findViewById(R.id.d_guide).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(550))));
		findViewById(R.id.d_menu).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(551))));
		findViewById(R.id.d_list).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(552))));
		findViewById(R.id.d_recording).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(553))));
		findViewById(R.id.d_exit).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(554))));
		findViewById(R.id.d_record).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(555))));
		findViewById(R.id.d_info).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(556))));
		findViewById(R.id.d_select).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(557))));
		findViewById(R.id.d_mute).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(558))));
		findViewById(R.id.d_prev).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(559))));
		findViewById(R.id.d_return).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(560))));
		findViewById(R.id.d_input).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(561))));
		findViewById(R.id.d_play).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(562))));
		findViewById(R.id.d_one).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(563))));
		findViewById(R.id.d_two).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(564))));
		findViewById(R.id.d_three).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(565))));
		findViewById(R.id.d_four).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(566))));
		findViewById(R.id.d_five).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(567))));
		findViewById(R.id.d_six).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(568))));
		findViewById(R.id.d_seven).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(569))));
		findViewById(R.id.d_eight).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(570))));
		findViewById(R.id.d_nine).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(571))));
		findViewById(R.id.d_blank).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(572))));
		findViewById(R.id.d_zero).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(573))));
		findViewById(R.id.d_enter).setOnClickListener(new IrButtonListener(parseIrCommand(e.b.a.a_2.a(574))));
	}

	public void onDestroy() {
		super.onDestroy();
	}

	public void onPause() {
		super.onPause();
		// Runs on every pause and uses apply, so the write does not block the pause.
		String prefsName = e.b.a.a_2.a(593);
		SharedPreferences.Editor editor = getSharedPreferences(prefsName, MODE_PRIVATE).edit();
		String className = remfrag5.class.getName();
		editor.putString(e.b.a.a_2.a(594), className);
		editor.apply();
	}

	public void onResume() {
		super.onResume();
	}

	/**
	 * Called by IrButtonListener whenever no IR emitter is available.
	 */
	public final void showInfoDialog() {
		l newFragment = new NoirDialogFragment();
		newFragment.a(j(), e.b.a.a_2.a(592));
	}

	/**
	 * Holds one parsed command; one instance is created per button in onCreate and reused for
	 * every press.
	 */
	public class IrButtonListener implements View.OnClickListener {
		public final IrCommand command;

		public IrButtonListener(IrCommand command) {
			this.command = command;
		}

		public void onClick(View view) {
			// A 50 ms pulse when enabled; otherwise any vibration still running is cancelled.
			if (vibrationEnabled) {
				vibrator.vibrate(50L);
			} else {
				vibrator.cancel();
			}
			// The two conditions are exact opposites, so each press either transmits or shows the
			// info dialog, never both.
			if (irManager != null && irManager.hasIrEmitter()) {
				irManager.transmit(this.command.frequency, this.command.pattern);
			}

			if (irManager == null || !irManager.hasIrEmitter()) {
				showInfoDialog();
			}
		}
	}

	/**
	 * The two values handed to ConsumerIrManager.transmit: carrier frequency in hertz and
	 * alternating on and off durations in microseconds. The array is stored as given, not copied.
	 */
	public class IrCommand {
		public final int[] pattern;
		public final int frequency;

		public IrCommand(int frequency, int[] pattern) {
			this.frequency = frequency;
			this.pattern = pattern;
		}
	}
}
