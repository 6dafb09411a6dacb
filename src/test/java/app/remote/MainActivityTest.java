/*
 * Builds MainActivity with Robolectric and checks the static x.a, the pager's count and titles,
 * and what the remote7 button starts in each interstitial state.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import b.y.x;
import c.e.b.b.a.l;
import com.belnetia.flowers.R;
import com.belnetia.flowers.remfrag7;
import e.b.a.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main screen: its interstitial, the Remote 7 page and the pager's pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void createsAndLoadsTheInterstitialWithTheStoredStartupValue() {
        // Committed before setup, because setup runs onCreate, and the stored value must be picked
        // up there to show up as x.a.unitId.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsHelper.startupValuePrefsFile, Context.MODE_PRIVATE)
                .edit().putString(PrefsHelper.startupValueKey, "unit-7").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("unit-7", x.a.unitId);
        assertTrue(x.a.a());
        PagerAdapter pages = new PagerAdapter(activity.j());
        assertEquals(7, pages.a());
        // Each title is a_2.a(1642) followed by the one-based page number, so position 0 ends in 1
        // and position 6 ends in 7.
        assertEquals(a_2.a(1642) + 1, pages.a(0));
        assertEquals(a_2.a(1642) + 7, pages.a(6));
    }

    @Test
    public void remote7OpensAtOnceWithNoInterstitialLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Replacing x.a with a fresh l built on the activity is the no-interstitial case, and the
        // click must then start remfrag7 at once.
        x.a = new l(activity);
        activity.findViewById(R.id.remote7).performClick();
        assertEquals(remfrag7.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remote7OpensAfterTheLoadedInterstitialCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.remote7).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(x.a.a());
        // The start waits on posted main-looper work; without this idle, the next started activity
        // would stay null.
        ShadowLooper.idleMainLooper();
        assertEquals(remfrag7.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
