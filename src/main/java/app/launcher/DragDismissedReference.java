/*
 * Wraps QuickReplyPopup.onDragDismissed as a one-argument function object: the shared
 * dragDismissed instance casts its argument to the popup, calls that method and returns the unit
 * value.
 */
package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class DragDismissedReference extends FunctionReferenceImpl implements Function1 {
    public static final DragDismissedReference dragDismissed = new DragDismissedReference(1, QuickReplyPopup.class, "onDragDismissed", "onDragDismissed()V", 0);

    public DragDismissedReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p) {
        QuickReplyPopup popup = (QuickReplyPopup) p;
        popup.onDragDismissed();
        return UnitValue.INSTANCE;
    }
}
