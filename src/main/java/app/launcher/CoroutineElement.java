/*
 * A single context element carrying a CoroutineDispatcher and a counter, found under the static
 * KEY; removal, lookup and combination are handed to the ContextElements and ContextCombiner
 * helpers.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;

public final class CoroutineElement implements ContextElement {
    public static final Catalog KEY = new Catalog(3);
    public final CoroutineDispatcher dispatcher;
    public final AtomicInteger refCount;

    public CoroutineElement(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        // The counter starts at zero and no method in this class changes it.
        this.refCount = new AtomicInteger(0);
    }

    @Override
    public final ContextElement minusKey(Dispatcher key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ContextPart plus(ContextPart context) {
        return ContextCombiner.plus(this, context);
    }

    @Override
    public final ContextPart get(Dispatcher key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Dispatcher getKey() {
        return KEY;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding visits only this element, so the operation runs once on the initial value and
        // its result is returned.
        return operation.invoke(initial, this);
    }
}
