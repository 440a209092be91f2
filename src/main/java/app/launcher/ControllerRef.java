package app.launcher;

import android.view.View;

/**
 * Key under which the view feedback host (AnimationHost) is bound; holders keep it under this type
 * and cast it back to AnimationHost to run its feedback on a view.
 */
public interface ControllerRef {
    /** A light haptic tick on the view (TouchHandler, as the finger goes down). */
    void tick(View view);
}
