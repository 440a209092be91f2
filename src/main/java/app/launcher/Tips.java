package app.launcher;

import dralalio.launcher.themes.ThemeDefinition;

/**
 * Koin key of the source of the current theme; IconPackController reads the theme from it.
 */
public interface Tips {
    ThemeDefinition getThemeDefinition();
}
