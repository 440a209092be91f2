/*
 * Suspending extension that hands a context to the item's load call.
 */
package app.launcher

import android.content.Context

suspend fun ItemInfo.loadContext(context: Context) = load(context)
