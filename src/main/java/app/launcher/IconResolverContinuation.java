/*
 * Keeps the saved locals and step label of a suspended resolveIcon call on IconResolver, so that
 * call can be resumed later.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class IconResolverContinuation extends ContinuationImpl {

    public int index;

    public IconCacheKey cacheKey;

    public int label;

    public boolean started;

    public Object result;

    public Function1 action;

    public final IconResolver resolver;

    public IconResolverContinuation(IconResolver resolver, Continuation completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label = this.label | Integer.MIN_VALUE;
        // resolveIcon is re-entered with null, zero and false arguments; the state it continues
        // from is carried in this continuation's fields and label.
        return this.resolver.resolveIcon(null, null, 0, null, false, this);
    }
}
