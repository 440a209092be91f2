/*
 * A serializable, mutable holder for one byte that prints as its signed int value, so 0xFF prints
 * -1.
 */
package app.launcher;

import java.io.Serializable;

public final class ByteBox implements Serializable {
    public byte value;

    public final String toString() {
        return String.valueOf((int) this.value);
    }
}
