package b.i.e;

import android.app.Notification;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder, on the framework's Notification.Builder.
 * Q holds the fields set directly, such as the small icon.
 */
public class h_2 {
    public final Notification Q = new Notification();
    public final Notification.Builder builder;

    public h_2(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    /** The title. */
    public h_2 b(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** The text. */
    public h_2 a(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Whether a tap removes it. */
    public h_2 a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public Notification a() {
        return builder.setSmallIcon(Q.icon).build();
    }
}
