package c.e.e.f0;

/**
 * Stand-in for a push message: j() is its notification, with title a and body b, or null for a
 * message that carries only data.
 */
public class b_2 {
    public final Notification notification;

    public b_2(String title, String body) {
        notification = new Notification(title, body);
    }

    /** A message with a data payload alone. */
    public b_2() {
        notification = null;
    }

    public Notification j() {
        return notification;
    }

    /** The notification part of a message. */
    public static class Notification {
        public final String a;
        public final String b;

        public Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
