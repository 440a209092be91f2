package app.launcher

class QueryLambda(private val loader: IconPackLoader3, private val params: PackItem) {

  suspend fun query() {
    // shouldNotify is false, so this reset is requested without notification.
    loader.drawableLoader.resetIcon(loader.source, params, shouldNotify = false)
  }
}

/**
 * Resets the custom icon of one item of the pack, as a batch of one.
 */
private suspend fun DataSource.resetIcon(itemInfo: ItemInfo, model: PackItem, shouldNotify: Boolean) {
    resetIcons(setOf(ObjectPair(itemInfo, model)), shouldNotify)
}
