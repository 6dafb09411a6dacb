package c.e.e.y;

/**
 * Stand-in for a Firestore collection reference.
 */
public class b {
    public final String collection;

    public b(String collection) {
        this.collection = collection;
    }

    /** The document of a name in this collection. */
    public g_2 a(String document) {
        return new g_2(collection, document);
    }
}
