package app.launcher

import android.graphics.Typeface

/**
 * The typefaces in use, built by FontRepository from the font settings: [holder] for the text of
 * the launcher, [clockStyle] for the clock.
 */
class TypefaceSet(
    @JvmField val holder: TypefaceHolder,
    @JvmField val clockStyle: ClockFont,
)

/**
 * The main [typeface] and the one for headers ([systemFontProvider]): the system font when a custom
 * font is used in hybrid mode, else the main typeface again.
 */
class TypefaceHolder(
    @JvmField val typeface: Typeface,
    @JvmField val systemFontProvider: Typeface,
)

/** The clock's typeface and its size relative to the default clock text size. */
class ClockFont(
    @JvmField val typeface: Typeface,
    @JvmField val scale: Float,
)
