package app.launcher;

/**
 * A sort key of start, end and offset.
 */
public final class ItemDescriptor extends ItemDescriptorType {
    public final int start;
    public final int end;
    public final int offset;

    public ItemDescriptor(int start, int end, int offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    /**
     * The form with defaults: each bit set in mask (2 for end, 4 for offset) leaves that part 0.
     */
    public ItemDescriptor(int start, int end, int mask, int unused) {
        this(start, (mask & 2) != 0 ? 0 : end, 0);
    }

    @Override
    public int getStart() {
        return this.start;
    }

    @Override
    public int getEnd() {
        return this.end;
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemDescriptor)) {
            return false;
        }
        ItemDescriptor other = (ItemDescriptor) obj;
        return this.start == other.start && this.end == other.end && this.offset == other.offset;
    }

    @Override
    public int hashCode() {
        return (this.start * 31 + this.end) * 31 + this.offset;
    }
}
