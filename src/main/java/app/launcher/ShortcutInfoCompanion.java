/*
 * Carries no fields or methods; only its type is usable.
 */
package app.launcher;

public final class ShortcutInfoCompanion {
}
