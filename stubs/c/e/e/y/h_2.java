package c.e.e.y;

import org.json.JSONObject;

/**
 * Stand-in for a Firestore document snapshot.
 */
public class h_2 {
    public final JSONObject data;

    public h_2(JSONObject data) {
        this.data = data;
    }

    /** Whether the document exists. */
    public boolean a() {
        return data != null;
    }

    public String a(String field) {
        return a(field, String.class);
    }

    /** The field's value, or null when it is missing. */
    public <T> T a(String field, Class<T> type) {
        return data.isNull(field) ? null : type.cast(data.opt(field));
    }
}
