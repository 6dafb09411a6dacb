/*
 * Builds dispatcher_activity through Robolectric's full setup, moves the main looper clock
 * forward, then reads from the shadow the Intent that screen started and builds the named Activity
 * with that same Intent. Both screens go through show, which prints the simple class name and
 * draws the window's decor view into a bitmap. NATIVE graphics mode is what makes that drawing
 * produce real pixels.
 */
package com.belnetia.flowers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start, as the host does it: launches dispatcher_activity, lets its 2200 ms pass, starts the
 * screen that follows, prints each screen's name and saves a PNG of each under target/.
 * Run it with the README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        Activity launch = Robolectric.buildActivity(dispatcher_activity.class).setup().get();
        show(launch);
        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        // This is null when nothing was started within the idled time; the next line then throws
        // and the run stops.
        Intent next = shadowOf(launch).getNextStartedActivity();
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        show(Robolectric.buildActivity(nextClass, next).setup().get());
    }

    private static void show(Activity screen) throws Exception {
        System.out.println(screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        // createBitmap refuses a zero width or height, so a view that was never laid out and
        // reports 0×0 still gets a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path resolves against the working directory, and the target folder must already
        // exist or the stream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", screen.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
