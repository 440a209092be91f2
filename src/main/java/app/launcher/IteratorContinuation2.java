/*
 * Holds the local state of NotificationHelper.buildDigest between suspensions, and on resume calls
 * buildDigest again with this same object.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation2 extends ContinuationImpl {
    public int count;
    public long startTime;
    public List items;
    public StringBuilder builder;
    public ArrayList pending;
    public NotificationItem item;
    public Iterator iterator;
    public NotificationBatcher batcher;
    public Object result;
    public int label;
    public long endTime;
    public DigestState state;
    public final NotificationHelper owner;

    public IteratorContinuation2(NotificationHelper digestBuilder, Continuation continuation) {
        super(continuation);
        this.owner = digestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value so buildDigest can read it after re-entry.
        this.result = obj;
        // ORing in the sign bit leaves label's low bits unchanged, so the saved resume point
        // survives alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildDigest(null, this);
    }
}
