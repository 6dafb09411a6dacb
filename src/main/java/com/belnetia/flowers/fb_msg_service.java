/*
 * Messaging service that turns an incoming message into a local notification when
 * remoteMessage.j() is non-null, passing that object's fields a and b to showNotification as title
 * and body; messages where j() is null show nothing.
 */
package com.belnetia.flowers;

import android.app.Notification;
import android.os.Bundle;

import e.b.a.a_2;

import b.i.e.h_2;
import b.i.e.l;

import c.e.e.f0.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public class fb_msg_service extends FirebaseMessagingService {

    @Override
    public void a(b_2 remoteMessage) {

        super.a(remoteMessage);
        if (remoteMessage.j() != null)
            showNotification(remoteMessage.j().a,remoteMessage.j().b);

    }

    /**
     * Every notification here uses id 999 and a null tag, so a new message replaces the one still
     * on screen rather than adding another.
     */
    public void showNotification(String title,String msg){
        h_2 builder = new h_2(this, a_2.a(49));
        builder.b(title);
        builder.Q.icon = R.drawable.ic_remoteicon;
        builder.a(true);
        builder.a(msg);
        l notificationManager = new l(this);
        Notification notification = builder.a();
        Bundle extras = notification.extras;
        // Side-channel notifications go through a notify task and are cancelled on the system manager
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // The same id 999 is used for both the queued task and the cancel, so this branch also
            // replaces rather than stacks.
            notificationManager.a(new l.a_2(notificationManager.a_5.getPackageName(), 999, null, notification));
            notificationManager.b_4.cancel(null, 999);
        } else {
            notificationManager.b_4.notify(null,999,notification);
        }
    }
}
