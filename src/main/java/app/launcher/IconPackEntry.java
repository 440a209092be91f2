/*
 * Holds one icon pack's fields as an immutable value with value equality. Two entries built from
 * the same pack data compare equal and hash alike, and toString prints every field for logs.
 */
package app.launcher;

/**
 * One icon pack the user can choose: an installed pack (found by its launcher intents) or one of
 * the built-in Anycons styles. Premium packs need the Pro state to be selected.
 */
public final class IconPackEntry {
    public final String packageName;
    public final String title;
    public final long version;
    public final boolean supported;
    public final boolean anycons;
    public final boolean isPremium;

    public IconPackEntry(String packageName, String title, long version, boolean supported, boolean anycons, boolean isPremium) {
        this.packageName = packageName;
        this.title = title;
        this.version = version;
        this.supported = supported;
        this.anycons = anycons;
        this.isPremium = isPremium;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconPackEntry)) return false;
        IconPackEntry entry = (IconPackEntry) other;
        // Equal only when all six fields match; packageName and title must be non-null, since
        // their equals is called directly.
        return packageName.equals(entry.packageName) && title.equals(entry.title) && version == entry.version
                && supported == entry.supported && anycons == entry.anycons && isPremium == entry.isPremium;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result with the usual 31 multiplier, in the same field order
        // that equals checks, so equal entries always give equal hash codes.
        int result = packageName.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + Long.hashCode(version);
        result = 31 * result + Boolean.hashCode(supported);
        result = 31 * result + Boolean.hashCode(anycons);
        return 31 * result + Boolean.hashCode(isPremium);
    }

    @Override
    public String toString() {
        return "IconPackEntry(packageName=" + packageName + ", title=" + title + ", version=" + version
                + ", supported=" + supported + ", anycons=" + anycons + ", isPremium=" + isPremium + ')';
    }
}
