/*
 * Wraps a boolean as a script value. It converts to a number, a string or a boolean, and the only
 * method call it answers is toString. Copies, equality and hashing all go by the held flag.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements JsValue {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // A null Boolean is stored as false, so new BooleanValue(null) equals new
        // BooleanValue(false).
        boolean b = value != null ? value : false;
        this.value = b;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public JsValue copy() {
        return new BooleanValue(value);
    }

    @Override
    public Double toNumber() {
        // true gives 1.0 and false gives 0.0.
        return (double) (value == true ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BooleanValue)) return false;
        BooleanValue other2 = (BooleanValue) other;
        return value == other2.value;
    }

    @Override
    public String stringValue() {
        return Boolean.toString(value);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal flags give equal hashes.
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public JsValue call(String fn, Defaults3 scope, ArrayList arg) {
        // Scope and arguments are ignored. Any other name throws: calling "valueOf" on true fails
        // with "true.valueOf is not a function.".
        boolean isToString = "toString".equals(fn);
        boolean b = value;
        if (!isToString) {
            throw new IllegalArgumentException(Boolean.toString(b) + "." + fn + " is not a function.");
        } else {
            return new JsStringValue(Boolean.toString(b));
        }
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }
}
