/*
 * Drives fb_msg_service directly with b_2 messages and reads the posted notifications through the
 * shadow NotificationManager. It then builds class_privacy_policy and checks its first text view
 * and its action bar flags.
 */
package com.belnetia.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import c.e.e.f0.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** The push notification service and the privacy policy screen. */
@RunWith(RobolectricTestRunner.class)
public class PushAndPolicyTest {
    @Test
    public void deliveredMessageReplacesNotification999AndDataAloneShowsNone() {
        fb_msg_service service = Robolectric.setupService(fb_msg_service.class);
        ShadowNotificationManager manager = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        // An argument-free b_2 must post no notification.
        service.a(new b_2());
        assertEquals(0, manager.getAllNotifications().size());
        service.a(new b_2("First", "One"));
        service.a(new b_2("Second", "Two"));

        // Both messages use id 999, so the second replaces the first: there is one notification,
        // carrying "Second", "Two" and the ic_remoteicon small icon.
        assertEquals(1, manager.getAllNotifications().size());
        Notification notification = manager.getNotification(999);
        assertEquals("Second", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Two", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_remoteicon, notification.getSmallIcon().getResId());
    }

    @Test
    public void privacyPolicyShowsItsTextWithTheUpArrow() {
        class_privacy_policy activity = Robolectric.buildActivity(class_privacy_policy.class).setup().get();
        // The content frame's first child is the page layout, and that layout's first child must
        // be the TextView holding privacy_policy.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.privacy_policy), ((TextView) page.getChildAt(0)).getText().toString());
        // DISPLAY_HOME_AS_UP is one bit of the display options mask, so it is tested with a
        // bitwise and.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
