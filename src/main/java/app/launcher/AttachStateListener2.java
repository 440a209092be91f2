/*
 * A one-shot attach listener whose int mode picks what happens when the view first attaches. Mode
 * 0 asks the view to reapply window insets, and any other mode hands the view to
 * ViewAttachHelper.handleAttached. Detach events do nothing in every mode.
 */
package app.launcher;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachStateListener2 implements android.view.View.OnAttachStateChangeListener {
    public final int mode;

    public AttachStateListener2(int i) {
        this.mode = i;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (mode) {
            case 0:
                // The listener unregisters itself before acting, so it runs only on the first
                // attach after it was added.
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompat.VIEW_MAP;
                ViewAttachHelper.handleAttached(view);
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // No case matches any mode here, so detach is always ignored.
        switch (mode) {
            default:
                return;
        }
    }

    private final void prepareAttach(View view) {
    }

    private final void prepareDetach(View view) {
    }
}
