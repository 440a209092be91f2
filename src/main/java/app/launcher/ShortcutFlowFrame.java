/*
 * Stores the suspended state of a ShortcutFlow.disposable call, namely a saved ItemInfo, the label
 * and the resumed result, and re-enters that method with itself when resumed.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShortcutFlowFrame extends ContinuationImpl {
    public ItemInfo L$0;
    public int label;
    public Object result;
    public final ShortcutFlow this$0;

    public ShortcutFlowFrame(ShortcutFlow shortcutFlow, Continuation completion) {
        super(completion);
        this.this$0 = shortcutFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering, with null in place of the other
        // argument, so the call continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return ShortcutFlow.disposable(this.this$0, null, this);
    }
}
