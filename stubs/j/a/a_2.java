package j.a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Stand-in for the colour picker library: an AlertDialog with a hue bar that starts at the given
 * colour. OK reports the colour of the chosen hue, Cancel reports the cancel.
 */
public class a_2 {
    public final AlertDialog a;

    /**
     * supportsAlpha is ignored here.
     */
    public a_2(Context context, int color, boolean supportsAlpha, final h_2 listener) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        final SeekBar hue = new SeekBar(context);
        hue.setMax(359);
        hue.setProgress((int) hsv[0]);
        // OK drops the start colour's saturation and brightness and returns them at full, so grey
        // 0xFF808080 comes back as pure red.
        a = new AlertDialog.Builder(context).setView(hue)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.a(a_2.this, Color.HSVToColor(new float[]{hue.getProgress(), 1f, 1f})))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.a(a_2.this))
                .create();
    }

    /** Receives the picker's result. */
    public interface h_2 {
        void a(a_2 dialog, int color);

        void a(a_2 dialog);
    }
}
