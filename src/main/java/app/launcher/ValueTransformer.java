/*
 * A two-way contract: apply produces a value as a suspending call, and accept takes one in.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface ValueTransformer {
    Object apply(Continuation continuation);

    void accept(Object value);
}
