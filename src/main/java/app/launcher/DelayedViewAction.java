/*
 * Runnable that performs one deferred action on a view, chosen by an integer mode. Mode 0 plays a
 * ripple from the view's centre, mode 1 asks the input method to show the soft keyboard with flags
 * 0, and any other mode shows it with flag 1.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.core.content.ContextCompat;

public final class DelayedViewAction implements Runnable {
    public final int mode;
    public final View target;

    public DelayedViewAction(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Quick press and release so the ripple plays from the view's center
                View view = this.target;
                // The view must have a background; if getBackground returns null, the setHotspot
                // call throws.
                Drawable drawable = view.getBackground();
                drawable.setHotspot((float)view.getWidth() / 2.0f, (float)view.getHeight() / 2.0f);
                view.setPressed(true);
                view.setPressed(false);
                return;
            }
            case 1: {
                View view = this.target;
                // This looks up the input method service by its string name, which is the same
                // service the default case fetches by class.
                InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService((String)"input_method");
                inputMethodManager.showSoftInput(view, 0);
                return;
            }
            default: {
                View view = this.target;
                ((InputMethodManager)ContextCompat.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
            }
        }
    }
}
