package app.launcher;

/**
 * Where a section starts in an item list: the section and the position of its first item.
 * Entries are equal when they name the same section, so a list can tell that a section has
 * already started.
 */
public final class SectionEntry {
    public final StorageSize sectionKey;
    public final int position;

    public SectionEntry(StorageSize sectionKey, int position) {
        this.sectionKey = sectionKey;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionEntry && sectionKey.equals(((SectionEntry) other).sectionKey);
    }

    @Override
    public int hashCode() {
        return sectionKey.hashCode();
    }
}
