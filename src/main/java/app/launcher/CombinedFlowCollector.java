/*
 * Member-less interface joining kotlinx FlowCollector with the app's FlowCollector.
 */
package app.launcher;

public interface CombinedFlowCollector extends kotlinx.coroutines.flow.FlowCollector, FlowCollector {
}
