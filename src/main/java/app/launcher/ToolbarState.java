/*
 * Immutable value for the toolbar's text, editability, header position, cursor placement and
 * button, with equality, hashing and a printed form over all five fields. The constructor takes a
 * bit mask that replaces omitted arguments with defaults.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarState {
    public final ToolbarButton button;
    public final Integer headerPosition;
    public final boolean isEditable;
    public final boolean moveCursorToEnd;
    public final CharSequence text;

    // bits of i mark the parameters left at their defaults
    public ToolbarState(CharSequence text, Integer headerPosition, boolean moveCursorToEnd, ToolbarButton button, int i) {
        // isEditable has no parameter: it is true unless bit 2 is set. Bits 4, 8 and 16 reset
        // headerPosition to null, moveCursorToEnd to false and button to null. Bit 1 is never
        // read, so text is always kept. For i = 6, isEditable is false and headerPosition is null,
        // while the other arguments pass through.
        final boolean isEditable = (i & 2) == 0;
        final Integer defaultHeaderPosition = (i & 4) != 0 ? null : headerPosition;
        final boolean cursorToEnd = (i & 8) != 0 ? false : moveCursorToEnd;
        final ToolbarButton defaultButton = (i & 16) != 0 ? null : button;
        this.text = text;
        this.isEditable = isEditable;
        this.headerPosition = defaultHeaderPosition;
        this.moveCursorToEnd = cursorToEnd;
        this.button = defaultButton;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToolbarState)) {
            return false;
        }
        final ToolbarState toolbarState = (ToolbarState) o;
        // areEqual compares nullable fields such as headerPosition and button without throwing.
        return Intrinsics.areEqual(this.text, toolbarState.text) && this.isEditable == toolbarState.isEditable && Intrinsics.areEqual(this.headerPosition, toolbarState.headerPosition) && this.moveCursorToEnd == toolbarState.moveCursorToEnd && Intrinsics.areEqual(this.button, toolbarState.button);
    }

    @Override
    public int hashCode() {
        final boolean isEditable = this.isEditable;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int n = isEditable ? 1231 : 1237;
        final Integer headerPosition = this.headerPosition;
        int n2 = 0;
        int hashCode;
        if (headerPosition == null) {
            hashCode = 0;
        } else {
            hashCode = headerPosition.hashCode();
        }
        final int n3 = this.moveCursorToEnd ? 1231 : 1237;
        final ToolbarButton button = this.button;
        if (button != null) {
            n2 = button.hashCode();
        }
        // text must be non-null for hashing, while a null header position or button counts as 0.
        return (((this.text.hashCode() * 31 + n) * 31 + hashCode) * 31 + n3) * 31 + n2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ToolbarState(text=");
        sb.append(this.text);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(", headerPosition=");
        sb.append(this.headerPosition);
        sb.append(", moveCursorToEnd=");
        sb.append(this.moveCursorToEnd);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(')');
        return sb.toString();
    }
}
