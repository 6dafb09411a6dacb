/*
 * Turns a held press into repeated clicks. On touch down it clicks once at once and schedules
 * repeater after initialDelay. repeater then clicks every repeatInterval milliseconds until the
 * finger lifts, the touch is cancelled or the view becomes disabled. onTouch and repeater share
 * pressedView and the handler's pending runnable.
 */
package app.remote;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import e.b.a.a_2;

public class RepeatTouchListener implements View.OnTouchListener {
    public final int repeatInterval;
    /**
     * new Handler() binds to the constructing thread's Looper, so the listener must be built on a
     * thread that has one, normally the UI thread.
     */
    public Handler handler = new Handler();
    public int initialDelay;
    public final View.OnClickListener clickListener;
    public View pressedView;

    public RepeatTouchListener(int initialDelay, int repeatInterval, View.OnClickListener clickListener) {
        if (clickListener == null)
            throw new IllegalArgumentException(a_2.a(50));

        // Zero is allowed for either delay; with a repeatInterval of 0, repeater reposts itself
        // immediately on every run.
        if (initialDelay < 0 || repeatInterval < 0)
            throw new IllegalArgumentException(a_2.a(51));

        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Removing any pending run first keeps a second down event from starting two
                // repeat chains.
                handler.removeCallbacks(repeater);
                handler.postDelayed(
                        repeater,
                        initialDelay);
                pressedView = view;
                pressedView.setPressed(true);
                // With initialDelay 400 and repeatInterval 100, a held press clicks at 0, 400, 500
                // and 600 ms, and so on.
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(repeater);
                // This expects an earlier down event to have set pressedView; without one it would
                // dereference null.
                pressedView.setPressed(false);
                pressedView = null;
                return true;
        }
        // Other actions, such as moves, are not consumed.
        return false;
    }

    public Runnable repeater = new Runnable() {
        @Override
        public void run() {
            if (pressedView.isEnabled()) {
                // The next run is posted before the click, so the timing does not wait for onClick
                // to finish.
                handler.postDelayed(this, repeatInterval);
                clickListener.onClick(pressedView);
            } else {
                // if the view is disabled, stop repeating
                handler.removeCallbacks(repeater);
                pressedView.setPressed(false);
                pressedView = null;
            }
        }
    };
}
