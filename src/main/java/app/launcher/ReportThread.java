package app.launcher;

/**
 * A thread as a crash report records it; ThreadSnapshot holds its values.
 */
public abstract class ReportThread {
}
