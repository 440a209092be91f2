/*
 * Forwards its arguments, with the receiver, to controller.splitIcon and returns that result.
 */
package app.launcher

import android.content.Context

private suspend fun ObservableFragment.ConfigureCoroutine(context: Context, style: IcofontStyle, addToCache: Boolean): Any? {
    return controller.splitIcon(context, this, style, addToCache)
}
