package c.e.e.y;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import c.e.b.b.n.i_2;

/**
 * Stand-in for a Firestore document reference: reads its JSON file.
 */
public class g_2 {
    public final File file;

    public g_2(String collection, String document) {
        file = new File(System.getProperty("firestore.dir", "stubs/firestore"), collection + "/" + document + ".json");
    }

    /** Gets the document; a missing file is a document that does not exist. */
    public i_2<h_2> a() {
        if (!file.exists()) {
            return new i_2<>(new h_2(null), null);
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new i_2<>(new h_2(new JSONObject(text)), null);
        } catch (IOException | JSONException e) {
            return new i_2<>(null, e);
        }
    }
}
