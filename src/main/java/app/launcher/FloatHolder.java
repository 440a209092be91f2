/*
 * Mutable serializable box for one float, whose text form is that float's string.
 */
package app.launcher;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
