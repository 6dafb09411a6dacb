/*
 * Start-up activity that, while being constructed, gets the Firestore instance of the i_2 app and
 * builds one query on it. In onCreate it starts that query with success and failure listeners
 * attached. After 2200 ms it opens the activity class whose name is saved in preferences, falling
 * back to MainActivity, and then finishes itself.
 */
package com.belnetia.flowers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import b.b.k.q;
import app.remote.MainActivity;
import app.remote.DispatchSuccessListener;
import app.remote.FailureListener;
import e.b.a.a_2;
import c.e.e.i_2;
import c.e.e.y.g_2;
import c.e.e.y.h_2;
import c.e.e.y.m;

import com.google.firebase.firestore.FirebaseFirestore;

public class dispatcher_activity extends q {
   public final FirebaseFirestore firestore;
   public final g_2 query;


    /**
     * Throws IllegalStateException when i_2.f() returns null, so this activity cannot be built
     * before that app exists; the query is built once here for onCreate.
     */
    public dispatcher_activity() {
        i_2 firebaseApp = i_2.f();
        if (firebaseApp == null) {
            throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
        }
        c.e.b.b.e.s.l.c(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        m firestoreComponent = firebaseApp.d.a(m.class);
        c.e.b.b.e.s.l.c(firestoreComponent, "Firestore component is not present.");
        this.firestore = firestoreComponent.a("(default)");
        this.query = this.firestore.a(a_2.a(29)).a(a_2.a(30));
    }
    @Override
    public void onCreate(Bundle savedInstanceState)

    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dispatcher_layout);
        p().e();
        // Only the two listeners handle this task's outcome; the delayed launch below runs after
        // 2200 ms whether or not the task has finished.
        c.e.b.b.n.i_2<h_2> task = this.query.a();
        task.a(new DispatchSuccessListener(this));
        task.a(new FailureListener(this));
        Class<?> activityClazz;
        try{
            final SharedPreferences prefs=this.getSharedPreferences(a_2.a(31),MODE_PRIVATE);
            // A missing preference yields MainActivity's name, and a saved name with no matching
            // class also ends in MainActivity.
            final String activityClazzName=prefs.getString(a_2.a(32), MainActivity.class.getName());
            activityClazz=Class.forName(activityClazzName);
        }catch (ClassNotFoundException ex){activityClazz=MainActivity.class;}
        final Class<?> targetClazz = activityClazz;
        // finish() after startActivity keeps this screen off the back stack, so Back does not
        // return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(dispatcher_activity.this,targetClazz));
                finish();
            }

        }, 2200);
    }
}
