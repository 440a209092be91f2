package app.launcher;

/**
 * LauncherItem's companion object; it declares no members and carries no state.
 */
public final class LauncherItemCompanion {
}
