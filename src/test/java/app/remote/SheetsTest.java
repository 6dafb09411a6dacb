/*
 * Shows each bottom sheet on a real MainActivity through show, seeds shared preferences through
 * store using numbered a_2.a names, and checks the resulting views and started intents. The URL
 * buttons on the doomsday and noir sheets appear only when their preference holds a URL. The debug
 * sheet prints six stored or default values, each after its label.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import b.m.d.l;
import com.belnetia.flowers.R;
import com.belnetia.flowers.remfragtv;
import e.b.a.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The bottom sheets, shown as the remote screens show them. */
@RunWith(RobolectricTestRunner.class)
public class SheetsTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private View show(l sheet) {
        // The "sheet" tag is what the later dismissal check looks up; the looper is idled so
        // getView is read only after posted main-looper work has run.
        sheet.h(false);
        sheet.a(activity.j(), "sheet");
        ShadowLooper.idleMainLooper();
        return sheet.getView();
    }

    private void store(int file, int key, String value) {
        // Both the file name and the key are given by a_2.a number; for example, store(47, 41,
        // url) writes under a_2.a(47) and a_2.a(41). commit writes synchronously, so the next
        // sheet shown reads the value.
        activity.getSharedPreferences(a_2.a(file), Context.MODE_PRIVATE).edit().putString(a_2.a(key), value).commit();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void updateSheetShowsVersionOpensStoreAndDismisses() {
        View sheet = show(new UpdateFragment());
        String version = ((TextView) sheet.findViewById(R.id.textView2)).getText().toString();
        assertTrue(version.startsWith(activity.getString(R.string.bs_update_currentversion)));

        sheet.findViewById(R.id.update_button1).performClick();
        Intent store = started();
        // The store intent's action is a_2.a(15), and its data is a_2.a(16) followed by the app's
        // package name.
        assertEquals(a_2.a(15), store.getAction());
        assertEquals(a_2.a(16) + activity.getPackageName(), store.getDataString());

        sheet.findViewById(R.id.update_button2).performClick();
        ShadowLooper.idleMainLooper();
        // Pressing the second button and idling must leave nothing tagged "sheet" in the
        // activity's fragment manager.
        assertNull(activity.getFragmentManager().findFragmentByTag("sheet"));
    }

    @Test
    public void doomsdayUpdateButtonShowsOnlyWithAStoredUrl() {
        // With nothing stored under 47/41 the update button is GONE; the second show finds the
        // stored URL, shows the button and opens the URL unchanged.
        assertEquals(View.GONE, show(new DoomsdayFragment()).findViewById(R.id.update_button1).getVisibility());

        store(47, 41, "https://update.test/app");
        View button = show(new DoomsdayFragment()).findViewById(R.id.update_button1);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent update = started();
        assertEquals(a_2.a(13), update.getAction());
        assertEquals("https://update.test/app", update.getDataString());
    }

    @Test
    public void noirSheetOffersStoreWithAUrlAndOpensTheSmartRemote() {
        View sheet = show(new NoirDialogFragment());
        assertEquals(View.GONE, sheet.findViewById(R.id.noir_onlinestore).getVisibility());
        sheet.findViewById(R.id.smartremote).performClick();
        assertEquals(remfragtv.class.getName(), started().getComponent().getClassName());

        // This is the same 46/40 pair that the debug test stores for its fourth line, so both
        // sheets read one stored store URL.
        store(46, 40, "https://store.test/app");
        View store = show(new NoirDialogFragment()).findViewById(R.id.noir_onlinestore);
        assertEquals(View.VISIBLE, store.getVisibility());
        store.performClick();
        assertEquals("https://store.test/app", started().getDataString());
    }

    @Test
    public void debugSheetShowsEachStoredValueAfterItsLabel() {
        store(43, 37, "meta");
        store(46, 40, "https://store.test/app");
        View sheet = show(new DebugInfoFragment());
        // Labels a_2.a(7) to a_2.a(12), in order, are followed by: the stored meta value;
        // a_2.a(34) and a_2.a(35), where nothing was stored; the stored URL; an unset value shown
        // as the text "null"; and a flag shown as "false". DispatcherActivityTest also expects
        // a_2.a(35) as the unstored startup value.
        String[] expected = {a_2.a(7) + "meta", a_2.a(8) + a_2.a(34), a_2.a(9) + a_2.a(35),
                a_2.a(10) + "https://store.test/app", a_2.a(11) + "null", a_2.a(12) + "false"};
        int[] views = {R.id.textView0, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5};
        for (int i = 0; i < views.length; i++) {
            assertEquals(expected[i], ((TextView) sheet.findViewById(views[i])).getText().toString());
        }
    }
}
