package app.launcher;

import android.widget.EditText;

import kotlin.text.StringsKt;

/**
 * The text of a field without leading and trailing whitespace.
 */
public final class TextTrimmer {
    private TextTrimmer() {
    }

    public static String trim(EditText editText) {
        return StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString();
    }
}
