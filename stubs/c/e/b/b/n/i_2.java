package c.e.b.b.n;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the task library's Task: a finished task with a result or an exception. Listeners
 * run on the main thread.
 */
public class i_2<T> {
    public final T result;
    public final Exception exception;
    public final Handler mainThread = new Handler(Looper.getMainLooper());

    public i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public i_2<T> a(f_2<T> listener) {
        if (exception == null) {
            mainThread.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public i_2<T> a(e_2 listener) {
        if (exception != null) {
            mainThread.post(() -> listener.a(exception));
        }
        return this;
    }
}
