package app.launcher;

import android.view.MotionEvent;
import android.view.View;

/** A light haptic tick as the finger goes down on the view; the touch itself is left to the view. */
public final class TouchHandler implements View.OnTouchListener {
    private final View view;
    private final ControllerRef controller;

    public TouchHandler(View view, ControllerRef controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.controller.tick(this.view);
        }
        return false;
    }
}
