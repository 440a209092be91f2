/*
 * Suspension frame for FolderLoader.resolveChildren that keeps a key set, an iterator over it and
 * an int state across suspensions. Resuming stores the result, sets the top bit of stateBits, and
 * re-enters resolveChildren with this frame and two null arguments.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWithSet extends ContinuationImpl {
    public int stateBits;
    public int state;
    public Set keySet;
    public Object result;
    public Iterator iterator;
    public final FolderLoader loader;

    public ContinuationWithSet(FolderLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return FolderLoader.resolveChildren(this.loader, null, null, this);
    }
}
