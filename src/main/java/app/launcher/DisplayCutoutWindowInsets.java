/*
 * Window-insets wrapper that exposes the platform display cutout as a compat object and can
 * consume it. Equality depends on both the wrapped platform insets and the layout mode.
 */
package app.launcher;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsCompatImpl2 {
    public DisplayCutoutWindowInsets(LayoutMode layoutMode, WindowInsets windowInsets) {
        super(layoutMode, windowInsets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = AccessibilityHelper.getDisplayCutout(this.platformInsets);
        // When the insets carry no cutout, null is returned rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public LayoutMode consumeDisplayCutout() {
        // The consumed platform insets are rewrapped through LayoutMode.metaState with a null
        // first argument.
        return LayoutMode.metaState(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        InsetsWrapper e = (DisplayCutoutWindowInsets) obj;
        return Objects.equals(this.platformInsets, e.platformInsets) && Objects.equals(this.layoutMode, e.layoutMode);
    }

    @Override
    public int hashCode() {
        // Hashes only platformInsets, which stays consistent with equals, since equal objects
        // always have equal platformInsets.
        return this.platformInsets.hashCode();
    }
}
