/*
 * Holds the state of FolderLoader.splitPaths between suspensions: label, phase, working list,
 * iterator, key set and done flag are kept here while the call is suspended.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public final FolderLoader owner;
    public Object value;

    public CollectContinuation(FolderLoader loader, Continuation child) {
        super(child);
        this.owner = loader;
    }

    public int label;
    public int phase;
    public ArrayList split;

    public Iterator iterator;
    public Set keys;
    public boolean done;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label, the Kotlin coroutine convention that marks this frame as
        // being resumed before splitPaths is entered again with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.splitPaths(null, null, false, this);
    }

}
