package app.launcher;

/**
 * The section of items that belong to none: the home list shows no header for it.
 */
public final class SkippedSection extends StorageSize {

    public SkippedSection() {
        super(1);
    }

    @Override
    public CharSequence label() {
        return "";
    }

    @Override
    public long sizeInBytes() {
        return 0L;
    }
}
