package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * Hands every call to the delegate; the stored error is not used by any of these methods.
 */
public final class ErrorWrappingDelegate implements AppContextHolder {

    public final AppContextHolder delegate;
    public final Throwable error;

    public ErrorWrappingDelegate(AppContextHolder delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final AppContextHolder chain(AppContextHolder predecessor) {
        return delegate.chain(predecessor);
    }

    @Override
    public final Subscription observe(Dispatcher handler) {
        return delegate.observe(handler);
    }

    @Override
    public final AppContextHolder transform(Dispatcher handler) {
        return delegate.transform(handler);
    }

    @Override
    public final Object foldWith(Object init, Function2 fun) {
        return delegate.foldWith(init, fun);
    }
}
