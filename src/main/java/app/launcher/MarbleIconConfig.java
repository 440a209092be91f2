package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Marble$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import java.util.Collections;

/**
 * Marble icon style config. Its identity is only the colorPalette.
 */
public final class MarbleIconConfig extends IconConfig {
    public final AnyconsConfig$Marble$ColorPalette colorPalette;

    public MarbleIconConfig(AnyconsConfig$Marble$ColorPalette colorPalette) {
        super(AnyconsStyle.MARBLE, Collections.singletonList(colorPalette), false, false, 48);
        this.colorPalette = colorPalette;
    }

    @Override
    public final int hashCode() {
        return this.colorPalette.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarbleIconConfig)) {
            return false;
        }
        return this.colorPalette == ((MarbleIconConfig) other).colorPalette;
    }

    @Override
    public final String toString() {
        return "Marble(colorPalette=" + this.colorPalette + ")";
    }
}
