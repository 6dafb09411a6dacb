/*
 * Failure callback constructed alongside DispatchSuccessListener; its handler body is empty, so
 * stored settings stay unchanged.
 */
package app.remote;

import c.e.b.b.n.e_2;

import com.belnetia.flowers.dispatcher_activity;

public class FailureListener implements e_2 {

    public FailureListener(dispatcher_activity splashActivity) {
    }

    @Override
    public void a(Exception e) {

    }
}
