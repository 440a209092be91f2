/*
 * Exposes the ThemeFont companion singleton as a constant shared by all implementers.
 */
package app.launcher;

import dralalio.launcher.themes.ThemeFont$Companion;

public interface FontRequest {
    public static final ThemeFont$Companion themeFont = ThemeFont$Companion.INSTANCE;
}
