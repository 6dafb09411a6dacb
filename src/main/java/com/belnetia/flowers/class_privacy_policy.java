/*
 * Activity that, on creation, shows the frag_privacypolicy layout and calls p().c(true).
 */
package com.belnetia.flowers;

import android.os.Bundle;

import b.b.k.q;

public class class_privacy_policy extends q {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_privacypolicy);
        p().c(true);
    }
}
