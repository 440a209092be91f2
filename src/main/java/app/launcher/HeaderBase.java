/*
 * Holds a fixed header byte array; subclasses supply the full bytes.
 */
package app.launcher;

public abstract class HeaderBase {
    public final byte[] header;

    public HeaderBase(byte[] header) {
        this.header = header;
    }

    public abstract byte[] getBytes();
}
