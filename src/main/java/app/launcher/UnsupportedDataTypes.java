/*
 * Builds an IllegalArgumentException naming the runtime class of a value whose type is not
 * supported; it does not throw, so callers must throw it.
 */
package app.launcher;

import com.ezylang.evalex.data.EvaluationValue.DataType;

public abstract class UnsupportedDataTypes {

    public static IllegalArgumentException unsupportedTypeError(DataType dataType, Object value) {
        String typeName = value.getClass().getName();
        return new IllegalArgumentException(ActionDispatcher.concat("Unsupported data type '", typeName, "'"));
    }
}
