/*
 * Value holder for one drawable; equality, hash and string form all delegate to that drawable.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class SingleIcon {
    public final Drawable icon;

    public SingleIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SingleIcon)) {
                return false;
            }
            SingleIcon singleIcon = (SingleIcon) other;
            if (!Intrinsics.areEqual(this.icon, singleIcon.icon)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls icon.hashCode directly, so a null icon throws NullPointerException here,
        // while equals accepts null icons through Intrinsics.areEqual.
        return this.icon.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleIcon(icon=" + this.icon + ")";
    }
}
