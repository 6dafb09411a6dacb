/*
 * Launches dispatcher_activity against a JSON document file whose folder comes from the
 * firestore.dir system property. It then checks what lands in PrefsHelper, whether the error toast
 * appears, and which screen starts once 2200 ms have passed. Each test either points the property
 * at a temporary folder or leaves it unset so the shipped document is read. The After hook clears
 * the property so no test inherits another test's folder.
 */
package com.belnetia.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.remote.MainActivity;
import app.remote.PrefsHelper;
import e.b.a.a_2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The launch screen: config document stored, error toast, next screen. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetFirestore() {
        System.clearProperty("firestore.dir");
    }

    private dispatcher_activity launch() {
        dispatcher_activity activity = Robolectric.buildActivity(dispatcher_activity.class).setup().get();
        // Idled right after setup so that work posted during launch has run before the assertions
        // read preferences or toasts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void useDocument(String json) throws Exception {
        // The file sits at folder/a_2.a(29)/a_2.a(30).json, and mkdirs creates the subfolder it
        // needs.
        File document = new File(folder.getRoot(), a_2.a(29) + "/" + a_2.a(30) + ".json");
        document.getParentFile().mkdirs();
        Files.write(document.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.dir", folder.getRoot().getPath());
    }

    @Test
    public void documentValuesReachPrefsHelperAndMainActivityFollows() throws Exception {
        // Going by the assertions below, keys "21" to "26" map to the meta, debug and startup
        // values, the store and update URLs, and the enabled flag.
        useDocument("{\"21\":\"m1\",\"22\":\"d1\",\"23\":\"s1\",\"24\":\"https://store.test/x\","
                + "\"25\":\"https://update.test/x\",\"26\":true}");
        dispatcher_activity activity = launch();

        assertEquals("m1", PrefsHelper.getMetaValue(context));
        assertEquals("d1", PrefsHelper.getDebugValue(context));
        assertEquals("s1", PrefsHelper.getStartupValue(context));
        assertEquals("https://store.test/x", PrefsHelper.getStoreUrl(context));
        assertEquals("https://update.test/x", PrefsHelper.getUpdateUrl(context));
        assertTrue(PrefsHelper.isEnabled(context));

        // Nothing starts before the 2200 ms delay; after it, MainActivity is next and the
        // dispatcher is finishing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shippedDocumentIsRead() {
        // With no property set, the shipped document is read: its meta value is "meta-value" and
        // its flag is false.
        launch();
        assertEquals("meta-value", PrefsHelper.getMetaValue(context));
        assertFalse(PrefsHelper.isEnabled(context));
    }

    @Test
    public void missingDocumentShowsErrorAndStoresNothing() {
        // The property names an empty folder, so there is no document: the app_error toast shows,
        // meta and startup fall back to a_2.a(33) and a_2.a(35), and both URLs stay null.
        System.setProperty("firestore.dir", folder.getRoot().getPath());
        launch();

        assertEquals(context.getString(R.string.app_error), ShadowToast.getTextOfLatestToast());
        assertEquals(a_2.a(33), PrefsHelper.getMetaValue(context));
        assertEquals(a_2.a(35), PrefsHelper.getStartupValue(context));
        assertNull(PrefsHelper.getStoreUrl(context));
        assertNull(PrefsHelper.getUpdateUrl(context));
    }

    @Test
    public void storedScreenStartsAndUnknownOneFallsBack() {
        // A class name stored under a_2.a(31)/a_2.a(32) picks the next screen. The second launch
        // shows that a name matching no class falls back to MainActivity.
        context.getSharedPreferences(a_2.a(31), Context.MODE_PRIVATE).edit()
                .putString(a_2.a(32), remfragtv.class.getName()).commit();
        dispatcher_activity activity = launch();
        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        assertEquals(remfragtv.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        context.getSharedPreferences(a_2.a(31), Context.MODE_PRIVATE).edit()
                .putString(a_2.a(32), "com.belnetia.flowers.NoSuchScreen").commit();
        activity = launch();
        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
