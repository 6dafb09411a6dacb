package c.b.a.a;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for a view lookup helper: the activity's view with the given id.
 */
public class a_2 {
    public static View a(int key, Activity activity, int flags, int viewId) {
        return activity.findViewById(viewId);
    }
}
