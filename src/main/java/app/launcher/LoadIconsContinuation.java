/*
 * Holds the suspended state of IconPackLoader3.loadIconPackIcons: its fields keep values and the
 * resume point between suspensions. invokeSuspend stores the value it was resumed with and
 * re-enters that method with this object.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadIconsContinuation extends ContinuationImpl {
    public Object result;
    public Serializable L$0;
    public IconPackHandle L$1;
    public Serializable L$2;
    public int I$0;
    public IconEntry[] L$3;
    public int label;
    public final IconPackLoader3 this$0;

    public LoadIconsContinuation(IconPackLoader3 iconPackLoader3, Continuation continuation2) {
        super(continuation2);
        this.this$0 = iconPackLoader3;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadIconPackIcons(null, this);
    }
}
