package app.launcher;

import java.util.Arrays;

/**
 * Passes the first 25 bytes to the base class and keeps the caller's whole array itself.
 */
public final class PackedHeaderBytes extends HeaderBase {

    public final byte[] bytes;

    public PackedHeaderBytes(byte[] bytes) {
        // copyOfRange pads with zeros if the input is shorter than 25 bytes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
