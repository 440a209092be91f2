package app.launcher;

import kotlin.jvm.internal.Ref;

/**
 * Runs when a list sheet is dismissed (TitledListPresenter.clearPending). Kind 0, the icon pack
 * sheet, raises the sheet's shared flag, after which its selection callback (FormFieldValidator)
 * submits nothing more.
 */
public final class DismissListener2 {
    public final Ref.BooleanRef target;
    public final int kind;

    public DismissListener2(Ref.BooleanRef target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onDismiss(TitledListPresenter presenter) {
        this.target.element = true;
    }
}
