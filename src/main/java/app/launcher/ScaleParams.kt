package app.launcher

/**
 * Scale of the theme previews: baseScale is what an unshrunk (centred) page is drawn at.
 */
data class ScaleParams(@JvmField val baseScale: Float)
