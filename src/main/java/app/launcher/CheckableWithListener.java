package app.launcher;

import android.widget.Checkable;

public interface CheckableWithListener extends Checkable {
    int getId();

    /**
     * Internal hook for check-state changes, kept apart from any public listener.
     */
    void setInternalOnCheckedChangeListener(InternalCheckedChangeListener onCheckedChangeListener);
}
