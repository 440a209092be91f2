package app.launcher;

/**
 * Companion of ItemViewType; it holds no members.
 */
public final class ItemViewTypeCompanion {
}
