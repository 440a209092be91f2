/*
 * On dismissal, marks the owning SearchController's dropdown as dismissed, records the time, then
 * collapses the controller.
 */
package app.launcher;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final SearchController owner;

    public DropdownDismissListener(SearchController controller) {
        this.owner = controller;
    }

    @Override
    public final void onDismiss() {
        SearchController controller = this.owner;
        // Both fields are written before setExpanded runs, so they are already set if that call
        // reads them.
        controller.dropdownDismissed = true;
        controller.lastDismissTime = System.currentTimeMillis();
        controller.setExpanded(false);
    }
}
