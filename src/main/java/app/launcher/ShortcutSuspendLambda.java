/*
 * Wraps a call to BatchDatabaseKt.process on one repository as a two-argument suspend lambda,
 * taking a coroutine scope and a continuation.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShortcutSuspendLambda extends BaseSuspendFunction implements Function2 {
    public final ShortcutRepository repository;

    public ShortcutSuspendLambda(ShortcutRepository shortcutRepository, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.repository = shortcutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure handed in as the resume result before the repository is touched.
        ResultKt.throwOnFailure(obj);
        return BatchDatabaseKt.process(this.repository);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation, then runs its body, so each call
        // gets its own continuation.
        return ((ShortcutSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShortcutSuspendLambda(this.repository, continuation);
    }
}
