package app.launcher;

/**
 * Receiver of the suspend blocks run over the database (SuspendCollector, AwaitResultLambda).
 */
public interface LambdaResult {
}
