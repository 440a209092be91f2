/*
 * Models a script null value. Every NullValue equals every other, converts to false, 0.0 and
 * "null", has UNDEFINED as its prototype, and rejects any function call by throwing
 * IllegalStateException with the function name.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements JsValue {
    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so one constant hash keeps hashCode consistent with equals.
        return 1;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toNumber() {
        return 0.0;
    }

    @Override
    public final String stringValue() {
        return "null";
    }

    @Override
    public final JsValue getPrototype() {
        return UNDEFINED;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final JsValue call(String name, Defaults3 scope, ArrayList args) {
        throw new IllegalStateException("null has no function ".concat(name));
    }
}
