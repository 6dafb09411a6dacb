package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.e.e.f0.b_2;

/**
 * Stand-in for the push messaging service (the push server is not rebuilt): whoever delivers a
 * message calls a(..) with it.
 */
public class FirebaseMessagingService extends Service {
    /** Receives a message. */
    public void a(b_2 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
