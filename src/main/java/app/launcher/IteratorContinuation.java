/*
 * Coroutine continuation for ItemCollector.collectItems: its fields keep the label, target,
 * processor, iterator and last result across suspensions, and invokeSuspend re-enters collectItems
 * with this continuation so the work continues from the saved label.
 */
package app.launcher;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationImpl {
    public int label;
    public ItemTarget target;
    public ItemProcessor processor;
    public Object result;
    public Iterator iterator;
    public final ItemProcessor owner;

    public IteratorContinuation(ItemProcessor itemProcessor, Continuation labeler) {
        super(labeler);
        this.owner = itemProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so collectItems can read the value delivered on resume.
        this.result = obj;
        // Mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return ItemCollector.collectItems(this.owner, null, this);
    }
}
