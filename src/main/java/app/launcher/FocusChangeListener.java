package app.launcher;

import android.view.View;

/**
 * Focus listener of a sheet's text field (TextInputSetup installs kind 1): the soft keyboard
 * follows the field's focus, shown when it gains focus and hidden when it loses it.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ActionHostState sheet;

    public FocusChangeListener(int kind, ActionHostState sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HostActivity context = this.sheet.context;
        if (hasFocus) {
            context.getInputMethodManager().showSoftInput(view, 1);
        } else {
            context.getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
