package app.launcher;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;

/**
 * Runs when the extended FAB's hide motion ends: if the FAB state still asks for the button
 * (status 2 or 3), the pending hint is dismissed and the FAB is shown again.
 */
public final class AnimationEvent extends ExtendedFloatingActionButton.OnChangedCallback {
    public final Object activity;
    public final Object stateHolder;
    public final Object dismissable;
    public final Object fab;
    public final int kind;

    public AnimationEvent(Object activity, Object stateHolder, Object dismissable, Object fab, int kind) {
        this.activity = activity;
        this.stateHolder = stateHolder;
        this.dismissable = dismissable;
        this.fab = fab;
        this.kind = kind;
    }

    @Override
    public void onHidden(ExtendedFloatingActionButton extendedFab) {
        if (((HomeActivity) activity).isDestroyed()) {
            return;
        }
        FabState value = (FabState) ((FabStateHolder) stateHolder).state.getValue();
        int status = value != null ? value.status : 0;
        if (status == 3 || status == 2) {
            ((Dismissable) dismissable).dismiss();
            CustomExtendedFab customExtendedFab = (CustomExtendedFab) fab;
            customExtendedFab.performAnimation(0, null);
            customExtendedFab.wasHidden = true;
        }
    }
}
