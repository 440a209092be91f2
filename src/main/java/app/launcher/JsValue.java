package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script value: converts to boolean, number and string, iterates its keys (null when it has
 * none) and answers method calls by name.
 */
public interface JsValue {
    JsValue UNDEFINED = new Undefined();

    Iterator iterator();

    Boolean toBoolean();

    Double toNumber();

    String stringValue();

    JsValue call(String name, Defaults3 scope, ArrayList args);

    default JsValue copy() {
        return this;
    }

    default JsValue getPrototype() {
        return UNDEFINED;
    }

    /**
     * Script undefined: false, NaN and "undefined"; it has no methods.
     */
    final class Undefined implements JsValue {
        @Override
        public Iterator iterator() {
            return null;
        }

        @Override
        public Boolean toBoolean() {
            return Boolean.FALSE;
        }

        @Override
        public Double toNumber() {
            return Double.NaN;
        }

        @Override
        public String stringValue() {
            return "undefined";
        }

        @Override
        public JsValue call(String name, Defaults3 scope, ArrayList args) {
            throw new IllegalStateException("undefined has no function ".concat(name));
        }

        @Override
        public String toString() {
            return "undefined";
        }
    }
}
