/*
 * Delegates loading the given string value to the holder's iconLoader.
 */
package app.launcher

import android.content.Context

internal suspend fun LoaderHolder.loadContextString(context: Context, value: String): Any? {
    return iconLoader.load(context, value)
}
