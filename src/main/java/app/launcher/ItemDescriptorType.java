package app.launcher;

/**
 * The sort key of a popup list item (ActionSourceB.getOrder): keys compare by start, then end,
 * then offset, so a lower start puts an item's section first.
 */
public abstract class ItemDescriptorType implements Comparable {
    public abstract int getStart();

    public int getEnd() {
        return 0;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int compareTo(Object obj) {
        ItemDescriptorType other = (ItemDescriptorType) obj;
        int result = Integer.compare(getStart(), other.getStart());
        if (result == 0) {
            result = Integer.compare(getEnd(), other.getEnd());
        }
        if (result == 0) {
            result = Integer.compare(getOffset(), other.getOffset());
        }
        return result;
    }
}
