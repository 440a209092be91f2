package app.launcher;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

/**
 * What a TitledListPresenter resolved from its SupportDialogState: the sheet's title and items, and
 * the callbacks for the selection and for dismissal.
 */
public final class PresentedState {
    public final CharSequence title;
    public final ArrayList items;
    public final DismissListener2 dismissListener;
    public final Function3 selectionCallback;
    public final boolean deferSelection;
    /** Whether a selection closes the sheet: multi-select sheets clear it and add a Continue button. */
    public final boolean enabled;
    /** How many colours the rows' icons cycle through: one for each row the sheet was built with. */
    public final int colors;

    public PresentedState(CharSequence title, CharSequence message, int requestCode, boolean cancelOnOutside,
            ArrayList items, DismissListener2 dismissListener, Function3 selectionCallback, boolean dirty,
            boolean cancelable, boolean deferSelection, boolean fullWidth, String tag, boolean showHandle) {
        this.title = title;
        this.items = items;
        this.dismissListener = dismissListener;
        this.selectionCallback = selectionCallback;
        this.deferSelection = deferSelection;
        this.enabled = fullWidth;
        this.colors = items.size();
    }
}
