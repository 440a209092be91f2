package app.launcher;

/**
 * Type key under which KoinGetter (kind 0) looks up the controller of a RubberBandLayout.
 */
public interface Controller {
}
