/*
 * Value object pairing a kind code with a byte array and a start/size window into it. Equality and
 * hashing use the same four fields.
 */
package app.launcher;

import java.util.Arrays;

public final class TaggedBytes
{
    public final int kind;
    public final byte[] payload;
    public final int size;
    public final int start;
    
    public TaggedBytes(final int kind, final byte[] payload, final int start, final int size) {
        this.kind = kind;
        // The caller's array is stored as is, so later writes to it change this object's equality
        // and hash.
        this.payload = payload;
        this.start = start;
        this.size = size;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && TaggedBytes.class == o.getClass()) {
            final TaggedBytes taggedBytes = (TaggedBytes)o;
            // The whole arrays are compared by content, so bytes outside the start/size window
            // also count.
            return this.kind == taggedBytes.kind && this.start == taggedBytes.start && this.size == taggedBytes.size && Arrays.equals(this.payload, taggedBytes.payload);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return ((Arrays.hashCode(this.payload) + this.kind * 31) * 31 + this.start) * 31 + this.size;
    }
}
