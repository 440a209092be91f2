package app.launcher;

/**
 * What a ResultListener receives.
 */
public interface ResultPayload {
}
