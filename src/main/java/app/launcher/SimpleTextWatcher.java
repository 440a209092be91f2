/*
 * Base TextWatcher with empty before-change and during-change callbacks, so subclasses only supply
 * afterTextChanged; onTextChanged is final and cannot be overridden.
 */
package app.launcher;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
