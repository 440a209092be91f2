/*
 * Fills in a text field inside a sheet: given the sheet and its content view, it finds the input
 * layout and edit text, lets an optional handler adjust them, and passes the stored texts, icon
 * and listeners to TextInputHelper.setup. It then focuses the field, opens the soft keyboard and
 * only after that attaches a focus listener.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextInputSetup implements Function2 {
	/**
	 * These are the input type bits passed to the helper, and they are also tested for the
	 * multi-line flag.
	 */
	public final int kind;
	public final Function3 handler;
	public final int iconRes;
	public final ActionFunction hintHandler;
	public final Function3 focusHandler;
	public final CharSequence hintText;
	public final CharSequence helperText;
	public final CharSequence labelText;
	public final CharSequence suffixText;
	public final boolean multiline;

	public TextInputSetup(int inputType, Function3 handler, int iconRes, ActionFunction hintHandler, Function3 focusHandler, CharSequence hintText, CharSequence helperText, CharSequence labelText, CharSequence suffixText, boolean multiline) {
		this.kind = inputType;
		this.handler = handler;
		this.iconRes = iconRes;
		this.hintHandler = hintHandler;
		this.focusHandler = focusHandler;
		this.hintText = hintText;
		this.helperText = helperText;
		this.labelText = labelText;
		this.suffixText = suffixText;
		this.multiline = multiline;
	}

	@Override
	public final Object invoke(Object o, Object o2) {
		SimpleSheetDialog sheet = (SimpleSheetDialog) o;
		TextInputLayout textInputLayout = (TextInputLayout) ((View) o2).findViewById(R.id.edit_text_input_layout);
		EditText editText = (EditText) textInputLayout.findViewById(R.id.edit_text);
		// The multi-line flag limits the field to ten lines, so TYPE_CLASS_TEXT with
		// TYPE_TEXT_FLAG_MULTI_LINE matches and plain TYPE_CLASS_TEXT does not.
		if ((this.kind & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
			editText.setMaxLines(10);
		}
		Function3 handler = this.handler;
		if (handler != null) {
			handler.invoke(sheet, textInputLayout, editText);
		}
		// A resource id of 0 means no end icon.
		Drawable endIcon = this.iconRes != 0 ? sheet.context.getDrawable(this.iconRes) : null;
		// The hint listener exists only when a hint handler was given, but the dismissable is
		// always built, even with a null focus handler.
		ActionDispatcher4 hintListener = this.hintHandler != null ? new ActionDispatcher4(this.hintHandler, sheet, textInputLayout, editText, 6) : null;
		Dismissable dismissable = new Dismissable(this.focusHandler, sheet, textInputLayout, editText, 2);
		TextInputHelper.setup(textInputLayout, editText, this.hintText, this.helperText, this.labelText, this.suffixText, endIcon, this.kind, this.multiline, hintListener, dismissable, 2048);

		// focus the field and bring up the soft keyboard
		editText.requestFocus();
		((HostActivity) sheet.context).getInputMethodManager().showSoftInput(editText, 1);

		// This is attached after requestFocus, so the focus gained just above never reaches this
		// listener.
		editText.setOnFocusChangeListener(new FocusChangeListener(1, sheet));
		// Function2 must return an Object, so the unit value stands for "no result".
		return UnitValue.INSTANCE;
	}
}
