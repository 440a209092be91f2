/*
 * Function type that applies a transformation given a FlowCollector and a Continuation, returning
 * an Object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface Transformer {
    Object apply(FlowCollector flowCollector, Continuation continuation);
}
