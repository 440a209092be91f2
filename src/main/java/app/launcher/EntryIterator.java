/*
 * Continuation state for the suspending FolderLoader.collectRoots call, keeping the resume label,
 * loop index, pending result, entry set and iterator across suspension points so the loop over
 * entries can pick up where it stopped.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EntryIterator extends ContinuationImpl {
    public int label;
    public int index;
    public Object value;
    public Set entries;
    public Iterator iterator;
    public final FolderLoader loader;

    public EntryIterator(FolderLoader folderLoader, Continuation continuation) {
        super(continuation);
        this.loader = folderLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks this continuation as resumed, letting collectRoots
        // tell a re-entry from a fresh call before it calls back in with this object.
        this.label |= Integer.MIN_VALUE;
        return this.loader.collectRoots(null, this);
    }
}
