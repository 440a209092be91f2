package common;

/**
 * Companion of HomeIconPackGridLayoutManager; it has no members.
 */
public final class IconPackGridCompanion {
}
