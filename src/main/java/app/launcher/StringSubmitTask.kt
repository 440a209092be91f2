package app.launcher

internal suspend fun StringSubmitTask(
    holder: PackIdHolder,
    listener: ScreenStackController,
    config: ConfigHolder4,
    settings: TextConfigSettings,
    presenter: TitledListPresenter
) {
    val str = config.text
    val item = settings.item
    holder.post(listener, str, item)
    // Pending is cleared only after the post, so a thrown post leaves it set.
    presenter.pending = null
}
