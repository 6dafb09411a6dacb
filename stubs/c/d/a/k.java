package c.d.a;

import android.widget.ImageView;

/**
 * Stand-in for the image loading library's request builder: it shows the placeholder drawable.
 */
public class k {
    public int placeholder;

    public k a(int placeholderResId) {
        placeholder = placeholderResId;
        return this;
    }

    public void a(ImageView view) {
        view.setImageResource(placeholder);
    }
}
