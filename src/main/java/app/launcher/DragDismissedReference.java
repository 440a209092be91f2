package app.launcher;

/**
 * Function reference to QuickReplyPopup.onDragDismissed.
 */
public final class DragDismissedReference extends FunctionReferenceBase implements Action {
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
