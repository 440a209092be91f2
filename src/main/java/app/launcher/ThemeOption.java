/*
 * Immutable holder for one selectable theme's name, id, colors, shape, fonts, settings and
 * dark-mode flag, with three comparisons against another ThemeOption: matches checks identity by
 * themeId, isEnabled checks whether the content fields agree, and compareTo orders by themeId.
 */
package app.launcher;

import android.graphics.drawable.ColorDrawable;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.themes.ThemeWallpaper;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeOption implements Prioritized {

    public final String themeName;
    public final int themeId;
    public final ThemeWallpaper colors;
    public final int order;
    public final ColorPair background;
    public final ColorDrawable preview;
    public final IconResolver shape;
    public final FontRequest primaryButton;
    public final FontRequest secondaryButton;
    public final ThemeSettings settings;
    public final boolean darkMode;


    public ThemeOption(String themeName, int themeId, ThemeWallpaper colors,
            int order, ColorPair background, ColorDrawable preview,
            IconResolver shape, FontRequest primaryButton,
            FontRequest secondaryButton, ThemeSettings settings, boolean darkMode) {
        this.themeName = themeName;
        this.themeId = themeId;
        this.colors = colors;
        this.order = order;
        this.background = background;
        this.preview = preview;
        this.shape = shape;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.settings = settings;
        this.darkMode = darkMode;
    }

    /**
     * True for the same instance or an equal themeId, with every other field ignored; the argument
     * must be a ThemeOption, since any other type throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public final boolean matches(Object object) {
        ThemeOption themeOption = (ThemeOption) object;
        if (this == themeOption || this.themeId == themeOption.themeId) {
            return true;
        }
        return false;
    }

    /**
     * Returns the same layout resource id for every instance, so this value never differs between
     * themes.
     */
    @Override
    public final int getPriority() {
        return R.layout.theme_preview_item;
    }

    /**
     * Orders ascending by themeId: ids 3 and 7 give a negative result, and equal ids give 0.
     */
    @Override
    public final int compareTo(Object object) {
        ThemeOption other = (ThemeOption) object;
        return Intrinsics.compare(this.themeId, other.themeId);
    }

    /**
     * Null-tolerant equality, where two nulls count as equal, over colors, order, shape, both
     * buttons and settings; themeName, themeId, background, preview and darkMode are not compared.
     */
    @Override
    public final boolean isEnabled(Object object) {
        ThemeOption other = (ThemeOption) object;
        return Intrinsics.areEqual(this.colors, other.colors)
                && this.order == other.order
                && Intrinsics.areEqual(this.shape, other.shape)
                && Intrinsics.areEqual(this.primaryButton, other.primaryButton)
                && Intrinsics.areEqual(this.secondaryButton, other.secondaryButton)
                && Intrinsics.areEqual(this.settings, other.settings);
    }

}
