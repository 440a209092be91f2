/*
 * Forwards a chip's checked-state changes first to the group host attached to the chip, then to
 * the chip's own listener. When a host is set, its task is cast to TaskParams2 and asked whether
 * the change is allowed, and applyChange runs only on approval.
 */
package app.launcher;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Chip chip = this.chip;
        ChipHost host = chip.onCheckedChangeListenerInternal;
        if (host != null) {
            // let the owning group update its selection before the user's listener runs
            TaskParams2 group = (TaskParams2) ((DelayedStop) host).task;
            // A check asks canSelect, and an uncheck asks canDeselect with the group's current
            // mode; when the group refuses, applyChange is skipped but the chip's listener still
            // runs.
            if (isChecked ? group.canSelect(chip) : group.canDeselect(chip, group.mode)) {
                group.applyChange();
            }
        }
        CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(view, isChecked);
        }
    }
}
