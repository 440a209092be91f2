/*
 * Carries the suspended state of IconLoader3.prepareStickers, including a pending item list,
 * between resumptions. Each resumption records the result, flags labelState and re-enters
 * prepareStickers with a null first argument and this object.
 */
package app.launcher;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ListContinuationState extends ContinuationImpl {

    public List pendingItems;
    public int labelState;
    public Object result;
    public final IconLoader3 loader;

    public ListContinuationState(IconLoader3 loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return loader.prepareStickers(null, this);
    }
}
