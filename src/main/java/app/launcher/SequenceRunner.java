/*
 * Holds one step of a sequence: the host, a value, completion and cancel functions, a fallback and
 * a label, with index starting at -1. resume hands pendingResult on according to its type. An
 * IndexedResult is resumed at the current index with the host's state, and a Cancellable is
 * cancelled. Anything else, including null, is ignored.
 */
package app.launcher;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SequenceRunner {
    public Object pendingResult;

    public final SequenceHost owner;

    public final Object value;

    public final FunctionReferenceImpl completion;

    public final Function3  cancelHandler;

    public final FallbackCallback fallback;

    public final kotlin.Function label;

    public int index;

    public SequenceRunner(SequenceHost sequenceHost, Object obj, Function3  suspendFunction3 , Function3  suspendFunction32, FallbackCallback fallbackCallback, kotlin.Function datapackDownloadChannel, SequenceListener sequenceListener) {
        this.owner = sequenceHost;
        this.value = obj;
        // The completion function must be a FunctionReferenceImpl, or this cast throws
        // ClassCastException.
        this.completion = (FunctionReferenceImpl) suspendFunction3;
        this.cancelHandler = suspendFunction32;
        this.fallback = fallbackCallback;
        this.label = datapackDownloadChannel;
        this.index = -1;
    }

    public final void resume() {
        Object obj = this.pendingResult;
        if (obj instanceof IndexedResult) {
            ((IndexedResult) obj).resumeAt(this.index, this.owner.state);
        } else if (obj instanceof Cancellable) {
            ((Cancellable) obj).cancel();
        }
    }
}
