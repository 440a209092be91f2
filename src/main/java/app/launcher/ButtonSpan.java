/*
 * A text item that carries a style value and a three-argument function. TextItem receives the
 * text, both ints and three false flags.
 */
package app.launcher;

import kotlin.jvm.functions.Function3;

public final class ButtonSpan extends TextItem {
    public final SignValue style;
    public final Function3 options;

    public ButtonSpan(CharSequence charSequence, int i, int i2, SignValue signValue, Function3 suspendFunction3) {
        super(charSequence, false, false, false, i, i2);
        this.style = signValue;
        this.options = suspendFunction3;
    }

    @Override
    public final String toString() {
        // The text itself is never printed.
        return "Button(t=***";
    }
}
