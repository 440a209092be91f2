/*
 * Declares no members and no constructor beyond Java's default one.
 */
package app.launcher;

public final class SettingsViewModelCompanion {
}
