package app.launcher;

/**
 * The section an item is listed under, named by its section label (for apps, the label's first
 * letter). Sections with the same label are equal, so runs of them share one header.
 */
public final class IconSource extends StorageSize {
    public final String name;

    public IconSource(String name) {
        super(2);
        this.name = name;
    }

    @Override
    public CharSequence label() {
        return name;
    }

    @Override
    public long sizeInBytes() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconSource && name.equals(((IconSource) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
