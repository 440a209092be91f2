package app.launcher;

/**
 * Type key of one ComponentRegistry binding (CommandKey 1).
 */
public interface SchedulerProvider {
}
