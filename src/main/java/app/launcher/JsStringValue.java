/*
 * Wraps a Java string as a script value. It is true when the string is not empty, and its number
 * comes from trimming and parsing the text. Only the toString method can be called on it, and
 * equality follows the text.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script string: true when not empty; its number is the parsed text (0 when blank, NaN when it
 * is no number).
 */
public final class JsStringValue implements JsValue {
    public final String value;

    public JsStringValue(String value) {
        this.value = value;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public Boolean toBoolean() {
        return !this.value.isEmpty();
    }

    @Override
    public Double toNumber() {
        // Trimming first lets " 42 " parse to 42.0; "abc" gives NaN and a blank string gives 0.0.
        String text = this.value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String stringValue() {
        return this.value;
    }

    @Override
    public JsValue call(String name, Defaults3 scope, ArrayList args) {
        if ("toString".equals(name)) {
            return this;
        }
        // Any other method name fails; for example, calling length on "abc" throws with the
        // message abc.length is not a function.
        throw new IllegalArgumentException(this.value + "." + name + " is not a function.");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsStringValue && ((JsStringValue) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
