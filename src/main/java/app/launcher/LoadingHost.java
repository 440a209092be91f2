package app.launcher;

import android.view.View;

/**
 * A view that holds a loading animation (R.id.loading_animation_view); DispatchTask kind 13
 * finds that animation in it and starts it.
 */
public final class LoadingHost {
    public final View root;

    public LoadingHost(View root) {
        this.root = root;
    }
}
