/*
 * Icon configuration for the watercolor style that carries a single color palette. Equality and
 * hashing depend on the palette alone, so two instances with the same palette are interchangeable.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Watercolor$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

public final class WatercolorStyle extends IconConfig {

	public static final WatercolorStyleCompanion Companion = new WatercolorStyleCompanion();

	public final AnyconsConfig$Watercolor$ColorPalette colorPalette;


	public WatercolorStyle (AnyconsConfig$Watercolor$ColorPalette colorPalette) {
		// The palette is passed to the superclass as a one-element list, along with the WATERCOLOR
		// style and fixed arguments.
		super(AnyconsStyle.WATERCOLOR, Collections.singletonList(colorPalette), false, false, 48);

		this.colorPalette = colorPalette;
	}

	@Override
	public final boolean equals (Object obj) {
		if (this == obj) {
			return true;
		}

		if (! (obj instanceof WatercolorStyle)) {
			return false;
		}

		WatercolorStyle other = (WatercolorStyle) obj;
		// Palettes are compared by reference, so styles are equal only when they hold the same
		// palette instance.
		return colorPalette == other.colorPalette;
	}

	@Override
	public final int hashCode () {
		// Hashing the palette alone keeps this consistent with equals, which looks at nothing
		// else.
		return colorPalette.hashCode();
	}

	@Override
	public final String toString () {
		// Prints as "Watercolor(colorPalette=...)" using the palette's own toString.
		return "Watercolor(colorPalette=" + colorPalette + ")";
	}
}
