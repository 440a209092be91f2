package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape`
import java.util.Random

class ShapeIconFactory(
    private val shape: `AnyconsConfig$Dots$Shape`,
    private val shapeGenerator: PaletteProvider
) : IconDrawable {
    /**
     * The color comes from the palette source, and the shape fixed at construction picks which
     * provider wraps it.
     */
    override suspend fun createShape(
        launchItem: Int,
        rotation: PaletteSource,
        fillBackground: Int,
        canBeResized: Random
    ): Any {
        // The generator's result must be a ColorTriple, or this cast throws ClassCastException.
        val color = (shapeGenerator.generate(rotation) as ColorTriple).color
        // With no else branch, any new shape constant needs its own branch here before this
        // compiles.
        return when (shape) {
            `AnyconsConfig$Dots$Shape`.DOT -> DefaultIconProvider(color)
            `AnyconsConfig$Dots$Shape`.DIAMOND -> DiamondIconProvider(color)
        }
    }

    companion object
}
