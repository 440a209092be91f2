package app.launcher;

/**
 * Companion of MorningModeManager; it has no members.
 */
public final class MorningModeCompanion {
}
