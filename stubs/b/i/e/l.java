package b.i.e;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for the support library's notification manager, on the framework's NotificationManager.
 */
public class l {
    public final Context a_5;
    public final NotificationManager b_4;

    public l(Context context) {
        a_5 = context;
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts a notify task; there is no side channel here, so it goes to the system manager. */
    public void a(a_2 task) {
        b_4.notify(task.tag, task.id, task.notification);
    }

    /** A notify task. */
    public static class a_2 {
        public final int id;
        public final String tag;
        public final Notification notification;

        public a_2(String packageName, int id, String tag, Notification notification) {
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }
}
