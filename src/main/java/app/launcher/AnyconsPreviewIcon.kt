package app.launcher

/**
 * One icon of the Anycons preview grid: the drawable resource [iconId], drawn in [color].
 */
class AnyconsPreviewIcon(
    @JvmField val iconId: Int,
    @JvmField val color: Int,
)
