package app.launcher;

/**
 * Type key of one ComponentRegistry binding (CommandKey 3); ShortcutPinManager takes it.
 */
public interface ClockProvider {
}
