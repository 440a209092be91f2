package app.launcher;

/**
 * ScreenStackController keeps one of these per controller; nothing in the code reads it yet.
 */
public final class PendingUpdates {
}
