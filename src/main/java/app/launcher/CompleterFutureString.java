/*
 * Gives a pending future its string form by following the owning future's completer reference,
 * reporting when that referent has been cleared.
 */
package app.launcher;

public final class CompleterFutureString extends ResolvableFutureBase {
    public final CompleterBackedFuture completerRef;

    public CompleterFutureString(CompleterBackedFuture completerFuture) {
        this.completerRef = completerFuture;
    }

    @Override
    public final String pendingToString() {
        FutureCompleter completer = (FutureCompleter) this.completerRef.completerReference.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        // With a tag of "load" this yields tag=[load], and a null tag prints as tag=[null] because
        // String.valueOf is used.
        return ActionDispatcher.concat("tag=[", String.valueOf(completer.tag), "]");
    }
}
