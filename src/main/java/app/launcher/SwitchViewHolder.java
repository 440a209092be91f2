/*
 * List row holding a compound switch. Binding runs the base icon binding and then sets the
 * switch's checked state from the item.
 */
package app.launcher;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.R;

public final class SwitchViewHolder extends ItemViewHolder {
    public final SwitchCompat switchView;

    public SwitchViewHolder(ItemAdapter owner, View itemView) {
        super(owner, itemView);
        // The row layout must contain a view with id compound_button, or switchView is null and
        // bindIcon fails.
        switchView = itemView.findViewById(R.id.compound_button);
    }

    @Override
    public final void bind(Prioritized item) {
        // The item must be a CalendarEventInstance here, and a SwitchItem in bindIcon, or a
        // ClassCastException is thrown.
        bindIcon((CalendarEventInstance) item);
    }

    @Override
    public final void bindIcon(CalendarEventInstance item) {
        super.bindIcon(item);
        switchView.setChecked(((SwitchItem) item).checked);
    }

    @Override
    public final void onViewRecycled() {
        // This clears any animation still running on the row so it does not carry over when the
        // view is reused.
        rootView.clearAnimation();
    }
}
