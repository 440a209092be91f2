/*
 * Mutable, serializable box for one double whose text form is the bare value.
 */
package app.launcher;

import java.io.Serializable;

public final class DoubleHolder implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
