package app.launcher;

import java.io.Serializable;
import java.util.Objects;

/**
 * Wraps a byte array, rejecting null with a NullPointerException at construction.
 */
public final class SerializedBytes extends ByteSequenceBase implements Serializable {
    public final byte[] bytes;

    public SerializedBytes(final byte[] bytes) {
        super(0);
        this.bytes = Objects.requireNonNull(bytes);
    }
}
