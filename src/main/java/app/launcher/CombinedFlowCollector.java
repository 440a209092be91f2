package app.launcher;

/**
 * Marker type joining both collector interfaces; it adds no members.
 */
public interface CombinedFlowCollector extends ValueCollector, FlowCollector {
}
