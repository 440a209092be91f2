package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending call that its continuation re-enters on resume. The continuation passes
 * itself last and placeholders for the other arguments; the owner reads the saved state from it.
 */
public interface SuspendOwner {
    Object resume(Object arg, Continuation continuation);

    Object resume(Object arg, Object arg2, boolean flag, Continuation continuation);

    Object invoke(Object arg, Continuation continuation);

    Object invoke(Object arg, Object arg2, Object arg3, Continuation continuation);
}
