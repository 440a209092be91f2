/*
 * Kotlin coroutine body that trims a WidgetHost cache and returns a boxed Boolean saying whether
 * the trim finished. A null pointer inside the trim, or a failure caused by a too-large
 * transaction or a dead remote object, yields false. Any other exception propagates to the caller.
 */
package app.launcher;

import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class TrimCacheCoroutine extends BaseSuspendFunction implements Function2 {
    public final WidgetHost cache;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before any work starts.
        ResultKt.throwOnFailure(result);
        boolean trimmed = false;

        // The NullPointerException handler below returns false silently, because trimmed is set
        // only after trimCache returns.
        try {
            WidgetHost.trimCache(this.cache);
            trimmed = true;
        } catch (NullPointerException ignored) {
        } catch (Exception exc) {
            // A dead or overloaded remote process only means the trim did not happen
            if (!(exc.getCause() instanceof TransactionTooLargeException) && !(exc.getCause() instanceof DeadObjectException)) {
                // Exceptions with any other cause are not treated as a skipped trim and reach the
                // caller.
                throw exc;
            }
        }

        return trimmed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create and runs its body straight away with
        // Unit as the resume value.
        return ((TrimCacheCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrimCacheCoroutine(this.cache, completion);
    }

    public TrimCacheCoroutine(WidgetHost cache, Continuation completion) {
        // Arity 2 matches Function2, taking a scope and a continuation.
        super(2, completion);
        this.cache = cache;
    }
}
