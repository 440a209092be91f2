package app.launcher;

/**
 * A sort key that is only a position.
 */
public final class FixedItemDescriptor extends ItemDescriptorType {
    public final int position;

    public FixedItemDescriptor(int position) {
        this.position = position;
    }

    @Override
    public int getStart() {
        return this.position;
    }
}
