/*
 * Holds a delegate CoroutineContext and a Throwable, and forwards each overridden method (chain,
 * observe, transform, foldWith) unchanged to the delegate, returning whatever it returns. The
 * stored error plays no part in any of these calls.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ErrorWrappingDelegate implements CoroutineContext {

    public final CoroutineContext delegate;
    public final Throwable error;

    public ErrorWrappingDelegate(CoroutineContext delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final CoroutineContext chain(CoroutineContext predecessor) {
        return delegate.chain(predecessor);
    }

    @Override
    public final Subscription observe(Dispatcher handler) {
        return delegate.observe(handler);
    }

    @Override
    public final CoroutineContext transform(Dispatcher handler) {
        return delegate.transform(handler);
    }

    @Override
    public final Object foldWith(Object init, Function2 fun) {
        return delegate.foldWith(init, fun);
    }
}
