package app.launcher

/** Orders installed icon packs by their title, ignoring case. */
class IconPackComparator : Comparator<IconPackEntry> {
    override fun compare(a: IconPackEntry, b: IconPackEntry): Int =
        String.CASE_INSENSITIVE_ORDER.compare(a.title, b.title)
}
