/*
 * Copies a LocaleListCompat into a Kotlin list, keeping its index order.
 */
package app.launcher

import androidx.core.os.LocaleListCompat
import java.util.Locale

object LocaleListUtils {

    fun toList(locales: LocaleListCompat): List<Locale> = List(locales.size()) { locales[it]!! }
}
