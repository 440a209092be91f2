package app.launcher;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows the sheet of a BaseSheetDialog: once it rests open the show is finished, and once it is
 * hidden (by dismiss() or by a drag) the dialog is dismissed and its views removed.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseSheetDialog dialog;

    public SheetStateCallback(BaseSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED:
            case BottomSheetBehavior.STATE_COLLAPSED:
                dialog.scrim.setAlpha(1F);
                if (dialog.showPending) {
                    dialog.onShowFinished();
                }
                break;
            case BottomSheetBehavior.STATE_HIDDEN:
                if (!dialog.dismissed) {
                    dialog.dismiss();
                } else if (!dialog.removed) {
                    dialog.onHidden();
                }
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
