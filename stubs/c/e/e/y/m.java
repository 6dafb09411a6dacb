package c.e.e.y;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Stand-in for the Firestore component: gives the database of a name.
 */
public class m {
    public FirebaseFirestore a(String databaseId) {
        return new FirebaseFirestore();
    }
}
