package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the package-info lookup that [LoadPackageInfo] holds as a suspend lambda: the entry for the
 * installed icon pack, or null when the package or its label can't be read.
 */
@Suppress("UNCHECKED_CAST")
suspend operator fun LoadPackageInfo.invoke(): IconPackEntry? =
    coroutineScope { (this@invoke as suspend CoroutineScope.() -> IconPackEntry?).invoke(this) }
