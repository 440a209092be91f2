/*
 * Resets the item's icon through the loader's drawable loader without notifying listeners.
 */
package app.launcher

class QueryLambda(private val loader: IconPackLoader3, private val params: PackItem) {

  suspend fun query() {
    loader.drawableLoader.resetIcon(loader.source, params, shouldNotify = false)
  }
}
