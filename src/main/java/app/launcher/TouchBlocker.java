package app.launcher;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch, so the view it is set on can't be scrolled or tapped meanwhile. */
public final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    private TouchBlocker() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
