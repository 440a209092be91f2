package app.launcher;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dralalio.launcher.theming.ColorPalette;

/**
 * The home FAB's state and icon, and the colors its buttons take from the theme palette.
 */
public final class FabStateHolder {
    public final BroadcastHandler themeManager;
    public final MutableLiveData<FabState> state = new MutableLiveData<>();
    public ClockSyncTarget icon;

    public FabStateHolder(BroadcastHandler themeManager) {
        this.themeManager = themeManager;
    }

    public final LiveData<FabState> getFabState() {
        return state;
    }

    /**
     * The button's background takes the primary color; its icon (or, on the extended button, its
     * text and icon) takes onPrimary.
     */
    public final void applyPalette(View fab, ColorPalette palette) {
        fab.setBackgroundTintList(ColorStateList.valueOf(palette.primary));
        if (fab instanceof ExtendedFloatingActionButton) {
            ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) fab;
            extendedFab.setTextColor(palette.onPrimary);
            extendedFab.setIconTint(ColorStateList.valueOf(palette.onPrimary));
        } else if (icon != null) {
            icon.setTint(palette.onPrimary);
        }
    }
}
