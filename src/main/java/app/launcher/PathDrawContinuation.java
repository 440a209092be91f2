/*
 * Keeps the locals of ProPurchaseContent.loadReviews across suspensions: collections and
 * iterators, a cursor, a segment, a Path and integer counters are stored here, and each resumption
 * enters loadReviews again with this frame.
 */
package app.launcher;

import android.graphics.Path;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PathDrawContinuation extends ContinuationImpl {
    public final ProPurchaseContent owner;
    public Object value;

    public PathDrawContinuation(ProPurchaseContent owner, Continuation child) {
        super(child);
        this.owner = owner;
    }

    public Collection iterator;
    public Iterator temp;
    public PathCursor cursor;
    public PathSegment segment;

    public int label;
    public int index;
    public int offset;
    public int flags;
    public int count;

    public Path path;
    public Collection split;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit is the Kotlin coroutine convention that marks this frame as resumed
        // rather than as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadReviews(this);
    }

}
