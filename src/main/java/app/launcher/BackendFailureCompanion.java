package app.launcher;

/**
 * Companion object of BackendFailureException; the exception's callers use none of its members.
 */
public final class BackendFailureCompanion {
}
