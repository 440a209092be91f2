package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Body of a suspending call that its continuation re-enters on resume, with the saved state held
 * in the continuation.
 */
public interface SuspendBody {
    Object resume(Continuation continuation);

    Object execute(Object arg, Object arg2, Continuation continuation);

    static Object resume(SuspendBody body, Continuation continuation) {
        return body.resume(continuation);
    }
}
