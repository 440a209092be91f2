package app.launcher;

/**
 * Secondary Koin type of AttachFailureReporter (SetBuilder index 0); it declares nothing itself.
 */
public interface ReporterContract {
}
