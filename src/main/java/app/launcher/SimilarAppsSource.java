package app.launcher;

/**
 * Secondary type key of the SimilarAppsRepository binding (ListenerKey 3); SimilarAppsRepository implements it.
 */
public interface SimilarAppsSource {
}
