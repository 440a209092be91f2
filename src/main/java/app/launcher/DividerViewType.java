/*
 * View type for divider rows that accepts any DividerViewType and uses the divider dialog layout.
 */
package app.launcher;

import dralalio.launcher.R;

public final class DividerViewType
extends IntOrdered {
    @Override
    public final boolean matches(Object viewType) {
        // Throws ClassCastException if the argument is not an IntOrdered.
        IntOrdered item = (IntOrdered)((Object)viewType);
        return item instanceof DividerViewType;
    }

    public DividerViewType(int priority) {
        super(priority);
    }

    @Override
    public final int getPriority() {
        return R.layout.custom_icon_dialog_divider;
    }

    @Override
    public final boolean isEnabled(Object viewType) {
        IntOrdered item = (IntOrdered)((Object)viewType);
        return true;
    }
}
