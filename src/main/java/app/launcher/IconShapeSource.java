package app.launcher;

/**
 * Secondary type key of the AdaptiveIconShapeManager binding (ListenerKey 7); AdaptiveIconShapeManager implements it.
 */
public interface IconShapeSource {
}
