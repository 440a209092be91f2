/*
 * Resolves a request by calling the stored function with itself and the request and returning that
 * result; the continuation it receives is not passed on.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelegatingResolver extends ChainNode {
    public final Function2 delegate;

    public DelegatingResolver(Function2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object resolve(Request request, Continuation continuation) {
        return delegate.invoke(this, request);
    }
}
