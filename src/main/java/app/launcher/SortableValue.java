/*
 * Base for comparable values whose equality means compareWith returns zero. A ClassCastException
 * from an incompatible subclass counts as unequal, and each subclass supplies a hashCode that must
 * agree with this.
 */
package app.launcher;

import java.io.Serializable;

public abstract class SortableValue implements Comparable, Serializable {

    public abstract int compareWith(SortableValue other);

    public abstract void appendTo(StringBuilder sb);

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SortableValue) {
            try {
                if (compareWith((SortableValue) o) == 0) return true;
            } catch (ClassCastException ignored) {}
        }
        return false;
    }

    public abstract void appendDebugTo(StringBuilder sb);

    @Override
    public abstract int hashCode();
}
