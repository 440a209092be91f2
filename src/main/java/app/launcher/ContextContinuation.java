/*
 * Kotlin coroutine continuation that keeps suspension state for
 * IconPackDrawableLoader.loadDrawable and re-enters that method when resumed.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public Object result;
    public final IconPackDrawableLoader owner;

    public ContextContinuation(IconPackDrawableLoader iconPackDrawableLoader, Continuation completion) {
        super(completion);
        this.owner = iconPackDrawableLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value on this object before re-entering the loader.
        this.result = obj;
        // Sets the sign bit of label as a flag; the lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDrawable(null, this);
    }
}
