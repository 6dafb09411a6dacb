package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ConstraintLayout library: a plain view group that stacks its children.
 */
public class ConstraintLayout extends FrameLayout {
    /**
     * Layout constraints are ignored here, unlike ConstraintLayout.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
