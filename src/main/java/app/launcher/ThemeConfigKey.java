package app.launcher;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

// Groups colors, configuration and theme identity; a missing theme counts as hash 0.
public final class ThemeConfigKey {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeConfigKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        // A null theme and a theme whose hashCode is 0 produce the same key value.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
