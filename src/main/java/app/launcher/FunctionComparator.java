/*
 * Compares two objects by applying keyFunction to each and ordering the two keys with the wrapped
 * comparator. equals and hashCode depend on both fields, so instances built from equal parts are
 * interchangeable. toString shows the ordering followed by .onResultOf and the key function.
 */
package app.launcher;

import java.io.Serializable;
import java.util.Arrays;

public final class FunctionComparator extends BaseComparator implements Serializable {
    public final KeyFunction keyFunction;
    public final BaseComparator ordering;

    public FunctionComparator(KeyFunction keyFunction, BaseComparator ordering) {
        super(0);
        this.keyFunction = keyFunction;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Keys are not cached, so keyFunction runs again on both arguments at every comparison.
        return this.ordering.compare(this.keyFunction.apply(obj), this.keyFunction.apply(obj2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionComparator) {
            FunctionComparator functionComparator = (FunctionComparator) obj;
            if (this.keyFunction.equals(functionComparator.keyFunction) && this.ordering.equals(functionComparator.ordering)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.ordering);
        sb.append(".onResultOf(");
        sb.append(this.keyFunction);
        sb.append(")");
        return sb.toString();
    }
}
