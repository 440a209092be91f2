/*
 * Declares one method that takes a Function1 action and a Continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Dispatcher3 {
    public Object dispatch(Function1 action, Continuation continuation);
}
