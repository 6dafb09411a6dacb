/*
 * Drives RepeatTouchListener with raw touch events and Robolectric's main looper clock, and counts
 * clicks to check the first click, the 400 ms delay, the 100 ms interval, the release and the
 * refusal of bad arguments.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Hold-to-repeat on the remote's keys. */
@RunWith(RobolectricTestRunner.class)
public class RepeatTouchListenerTest {
    private final View key = new View(RuntimeEnvironment.getApplication());
    private int clicks;
    private final RepeatTouchListener listener = new RepeatTouchListener(400, 100, view -> clicks++);

    private void touch(int action) {
        // Every event must be consumed. obtain takes down time, event time, action, x, y and meta
        // state.
        assertTrue(listener.onTouch(key, MotionEvent.obtain(0, 0, action, 0, 0, 0)));
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void heldPressClicksAtOnceThenAfterTheDelayThenEveryIntervalUntilRelease() {
        touch(MotionEvent.ACTION_DOWN);
        assertEquals(1, clicks);
        assertTrue(key.isPressed());
        // Trace: down gives click 1; 399 ms adds none; the 400th ms adds click 2; 200 ms more
        // reaches 500 and 600 for a total of 4.
        idle(399);
        assertEquals(1, clicks);
        idle(1);
        assertEquals(2, clicks);
        idle(200);
        assertEquals(4, clicks);
        touch(MotionEvent.ACTION_UP);
        assertFalse(key.isPressed());
        // A full second after release adds nothing, so the up event must remove the pending
        // repeat.
        idle(1000);
        assertEquals(4, clicks);
    }

    @Test
    public void disabledViewStopsTheRepeat() {
        touch(MotionEvent.ACTION_DOWN);
        // Once the key is disabled after down, the pending repeat clicks nothing and clears the
        // pressed state.
        key.setEnabled(false);
        idle(1000);
        assertEquals(1, clicks);
        assertFalse(key.isPressed());
    }

    @Test
    public void negativeDelaysAndNoListenerAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new RepeatTouchListener(0, 0, null));
        assertThrows(IllegalArgumentException.class, () -> new RepeatTouchListener(-1, 100, view -> { }));
        assertThrows(IllegalArgumentException.class, () -> new RepeatTouchListener(400, -1, view -> { }));
    }
}
