package app.launcher;

/**
 * Where a tile sorts in a sectioned list: its section (1 header, 2 categories, 3 footer, see
 * Dialogs.sectionName), which also picks the tile's gradient.
 */
public final class SortKey {
    public final int section;

    public SortKey(int section) {
        this.section = section;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SortKey && ((SortKey) obj).section == this.section;
    }

    @Override
    public int hashCode() {
        return this.section;
    }
}
