/*
 * Holds the suspended state of ShortcutLoader.loadShortcuts. When it is resumed, invokeSuspend
 * stores the incoming result and sets the sign bit of flags, leaving the lower bits unchanged. It
 * then calls loadShortcuts again, passing this object as the continuation.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChainedContinuation2 extends ContinuationImpl {
    public Object result;
    public final ShortcutLoader owner;
    public int flags;
    public Collection values;
    public ShortcutLoader context12;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ShortcutLoader.loadShortcuts(this.owner, null, null, this);
    }

    public ChainedContinuation2(ShortcutLoader loader, Continuation completion) {
        super(completion);
        this.owner = loader;
    }
}
