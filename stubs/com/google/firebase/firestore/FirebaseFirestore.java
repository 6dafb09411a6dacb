package com.google.firebase.firestore;

import c.e.e.y.b;

/**
 * Stand-in for Firestore, the config server: documents are JSON files
 * collection/document.json under the folder the system property firestore.dir names
 * (stubs/firestore by default).
 */
public class FirebaseFirestore {
    /** The collection of a name. */
    public b a(String collection) {
        return new b(collection);
    }
}
