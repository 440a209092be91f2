package app.launcher

import android.content.Context

/**
 * Builds the text rows of the lists (search results and notices, screen headers): a title with an
 * optional secondary line, shown through a launcher button that runs onClick when clicked.
 */
class ItemBuilder(val buttonFactory: LauncherButtonFactory, val context: Context) {

    fun create(
        titleRes: Int = 0,
        title: CharSequence = textOf(titleRes) ?: "",
        style: Int = 1,
        subtitleRes: Int = 0,
        subtitle: CharSequence? = textOf(subtitleRes),
        subtitleMaxLines: Int = Int.MAX_VALUE,
        iconRes: Int = 0,
        icon: Function2<*, *, *>? = null,
        caption: StorageSize = StorageSize.DEFAULT,
        isClickable: Boolean = false,
        requestType: RequestType? = null,
        id: Long = HsiIdGenerator.SUB_ID_BASE.getAndIncrement(),
        onClick: ActionFunction? = null,
    ): TextLayoutNode =
        // style is the number of lines the title may take.
        TextLayoutNode(
            title.toString(), style, subtitle, subtitleMaxLines, iconRes, icon, onClick, requestType,
            caption, isClickable, buttonFactory, id
        )

    /**
     * A one-line button row of a list section: its text and icon, shown under [bindToCaption],
     * clickable when [enabled], running [onAction] when clicked.
     */
    fun buildSesameEditButton(
        textRes: Int,
        iconRes: Int,
        bindToCaption: StorageSize,
        enabled: Boolean,
        separatorType: RequestType? = null,
        onAction: ActionFunction? = null,
    ): TextLayoutNode = create(
        titleRes = textRes, iconRes = iconRes, caption = bindToCaption, isClickable = enabled,
        requestType = separatorType, onClick = onAction
    )

    /** The string of a resource id, or null for id 0. */
    fun textOf(res: Int): String? = if (res != 0) context.getString(res) else null

    companion object {
        /**
         * create for Java callers: bit n of defaults (n counted from 0 at titleRes) makes the n-th
         * argument take create's default.
         */
        @JvmStatic
        fun build(
            builder: ItemBuilder,
            titleRes: Int,
            title: CharSequence?,
            style: Int,
            subtitleRes: Int,
            subtitle: CharSequence?,
            subtitleMaxLines: Int,
            iconRes: Int,
            icon: Function2<*, *, *>?,
            caption: StorageSize?,
            isClickable: Boolean,
            requestType: RequestType?,
            id: Long,
            onClick: ActionFunction?,
            defaults: Int,
        ): TextLayoutNode = builder.create(
            titleRes = if (defaults and 0x1 != 0) 0 else titleRes,
            title = if (defaults and 0x2 != 0) builder.textOf(titleRes) ?: "" else title ?: "",
            style = if (defaults and 0x4 != 0) 1 else style,
            subtitleRes = if (defaults and 0x8 != 0) 0 else subtitleRes,
            subtitle = if (defaults and 0x10 != 0) builder.textOf(subtitleRes) else subtitle,
            subtitleMaxLines = if (defaults and 0x20 != 0) Int.MAX_VALUE else subtitleMaxLines,
            iconRes = if (defaults and 0x40 != 0) 0 else iconRes,
            icon = if (defaults and 0x80 != 0) null else icon,
            caption = if (defaults and 0x100 != 0 || caption == null) StorageSize.DEFAULT else caption,
            isClickable = if (defaults and 0x200 != 0) false else isClickable,
            requestType = if (defaults and 0x400 != 0) null else requestType,
            id = if (defaults and 0x800 != 0) HsiIdGenerator.SUB_ID_BASE.getAndIncrement() else id,
            onClick = if (defaults and 0x1000 != 0) null else onClick,
        )
    }
}
