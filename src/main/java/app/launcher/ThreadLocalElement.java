/*
 * A coroutine context element that binds a value to a ThreadLocal. Its key wraps that ThreadLocal,
 * so get and minusKey react only to that key. fold hands the element to the operation, and plus
 * delegates merging to AnimationHelper. restoreThreadContext installs the value and returns the
 * previous one, which setValue can later put back.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements Keyed {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final Keyed get(Dispatcher dispatcher) {
        // Returns this element only when the requested key equals its own; for any other key it
        // returns null.
        if (this.key.equals(dispatcher)) {
            return this;
        }
        return null;
    }

    // Installs this element's value and returns the value it replaced.
    public final Object restoreThreadContext(CoroutineContext appContextHolder) {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext appContextHolder) {
        return AnimationHelper.mergeContext(this, appContextHolder);
    }

    @Override
    public final Dispatcher getKey() {
        return this.key;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreadLocal(value=");
        sb.append(this.value);
        sb.append(", threadLocal = ");
        sb.append(this.threadLocal);
        sb.append(')');
        return sb.toString();
    }

    public final void setValue(Object obj) {
        ThreadLocal threadLocal = this.threadLocal;
        // Sets the thread-local directly and leaves the value field unchanged.
        threadLocal.set(obj);
    }

    @Override
    public final CoroutineContext minusKey(Dispatcher dispatcher) {
        if (this.key.equals(dispatcher)) {
            // Removing its own key leaves an empty context; any other key leaves this element in
            // place.
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // As a single element, it runs the operation once with the initial accumulator and this.
        return operation.invoke(obj, this);
    }
}
