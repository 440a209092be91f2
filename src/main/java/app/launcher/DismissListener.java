package app.launcher;

import android.view.View;

/**
 * Click listener whose kind picks what the click closes. Kind 12 is a sheet's scrim
 * (BaseSheetDialog.onShowFinished): a tap outside the sheet dismisses a dismissible sheet.
 */
public final class DismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BaseSheetDialog sheet = (BaseSheetDialog) this.target;
        // dismiss() may run only once, so a second tap while the sheet hides does nothing.
        if (sheet.isDismissible() && !sheet.dismissed) {
            sheet.cancelled = true;
            sheet.dismiss();
        }
    }
}
