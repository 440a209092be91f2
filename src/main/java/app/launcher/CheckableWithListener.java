/*
 * Extends Checkable with an id getter and a hook for an internal checked-change listener.
 */
package app.launcher;

import android.widget.Checkable;
import com.google.android.material.internal.MaterialCheckable;

public interface CheckableWithListener extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener);
}
