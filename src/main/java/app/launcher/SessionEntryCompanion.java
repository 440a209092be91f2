package app.launcher;

/**
 * Companion of SessionEntry; it has no members.
 */
public final class SessionEntryCompanion {
}
