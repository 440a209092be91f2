package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fills the text field of an input dialog (dialog_content_text_input).
 */
public final class TextInputHelper {
    private TextInputHelper() {
    }

    /**
     * onTextChanged gets every new text, the initial one included; onDone runs when the keyboard's
     * done action is pressed. The last argument is the default-argument mask of the call; the one
     * parameter it stands for is not used here.
     */
    public static void setup(TextInputLayout layout, EditText editText, CharSequence hint, CharSequence text, CharSequence helperText, CharSequence suffixText, Drawable endIcon, int inputType, boolean selectAll, final Function1 onTextChanged, final Function0 onDone, int defaults) {
        editText.setInputType(inputType);
        layout.setHint(hint);
        layout.setHelperText(helperText);
        layout.setSuffixText(suffixText);
        if (endIcon != null) {
            layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            layout.setEndIconDrawable(endIcon);
        }
        if (onTextChanged != null) {
            // Added before the text is set, so the initial text is reported too.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onTextChanged.invoke(s);
                }
            });
        }
        if (text != null) {
            editText.setText(text);
        }
        if (selectAll) {
            editText.selectAll();
        } else {
            editText.setSelection(editText.length());
        }
        if (onDone != null) {
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener((view, actionId, event) -> {
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                onDone.invoke();
                return true;
            });
        }
    }
}
