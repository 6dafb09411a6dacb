package c.e.b.b.n;

/**
 * Stand-in for the task library's success listener.
 */
public interface f_2<T> {
    void onSuccess(T result);
}
