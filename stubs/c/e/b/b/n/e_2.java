package c.e.b.b.n;

/**
 * Stand-in for the task library's failure listener.
 */
public interface e_2 {
    void a(Exception e);
}
