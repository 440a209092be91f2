/*
 * Describes a still-pending future by the tag of the CompleterHandle that the wrapped future
 * points to through ownerRef.
 */
package app.launcher;

public final class CompleterPendingString extends ResolvableFutureBase {
    public final WeakOwnedFuture future;

    public CompleterPendingString(WeakOwnedFuture weakOwnedFuture) {
        this.future = weakOwnedFuture;
    }

    @Override
    public final String pendingToString() {
        // A null here means the handle was collected, so no tag is available.
        CompleterHandle completerHandle = (CompleterHandle) this.future.ownerRef.get();
        if (completerHandle == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerHandle.tag + "]";
    }
}
