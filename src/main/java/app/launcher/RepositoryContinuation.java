/*
 * Continuation for IconPackRepository.buildPack: collector, cache and pending keep that function's
 * state across suspension, and invokeSuspend stores the result, sets the sign bit of flags and
 * re-enters buildPack with null and itself.
 */
package app.launcher;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final IconPackRepository repository;
    public ResourceHolder collector;
    public LinkedHashMap cache;
    public LinkedHashMap pending;

    public RepositoryContinuation(IconPackRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.buildPack(null, this);
    }
}
