/*
 * Routes typed text through a shared InputFilterRegistry, depending on the registry's mode. In
 * edit mode, and in any mode other than 0, 1 or 3, the text passes through unchanged. Mode 1
 * filters the inserted text. Modes 0 and 3 register a per-filter helper with the registry and
 * leave the text unchanged for now.
 */
package app.launcher;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputFilter implements InputFilter {
    public final TextView textView;
    public FilterHelper filterHelper;

    public TextInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        if (!this.textView.isInEditMode()) {
            int mode = InputFilterRegistry.getInstance().getMode();
            if (mode != 0) {
                if (mode == 1) {
                    // The text passes through untouched when the source is null, or when the
                    // view's own text is being set into an empty buffer (dstart and dend 0, length
                    // 0).
                    if ((dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == this.textView.getText()) || charSequence == null) {
                        return charSequence;
                    }
                    // Only the inserted range is filtered. For example, start 2 and end 5 on
                    // "abcdef" give "cde", which is then passed with offsets 0 and 3.
                    if (start != 0 || end != charSequence.length()) {
                        charSequence = charSequence.subSequence(start, end);
                    }
                    return InputFilterRegistry.getInstance().filterText(charSequence, 0, charSequence.length());
                } else if (mode != 3) {
                    return charSequence;
                }
            }
            // Not ready yet: register a helper that is notified once the registry is available.
            InputFilterRegistry instance = InputFilterRegistry.getInstance();
            // The helper is created once and reused, but register is called again on each pass
            // through this branch.
            if (this.filterHelper == null) {
                this.filterHelper = new FilterHelper(this.textView, this);
            }
            instance.register(this.filterHelper);
        }
        return charSequence;
    }
}
