package app.launcher;

import dralalio.launcher.theming.ThemeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Single-selection callback of the on-wallpaper text colour sheet (ThemeSettingsAction variant
 * 1): the picked tile's id is the text colour mode; picking the current mode changes nothing.
 */
public final class ThemeModeCallback implements Function3 {
    public final int currentMode;
    public final ThemeModeController controller;

    public ThemeModeCallback(int currentMode, ThemeModeController controller) {
        this.currentMode = currentMode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object presenter, Object sign, Object selected) {
        int mode = ((Number) selected).intValue();
        if (mode != this.currentMode) {
            ((ThemeManager) this.controller.themeStore).setDarkTextMode(mode);
        }
        return Unit.INSTANCE;
    }
}
