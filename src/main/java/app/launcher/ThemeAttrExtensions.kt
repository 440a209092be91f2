/*
 * Kotlin extension forms of ThemeAttrs.resolveColor; both names resolve identically.
 */
package app.launcher

import android.content.Context

fun Context.resolveColor(attr: Int): Int = ThemeAttrs.resolveColor(this, attr)

fun Context.resolveAttrColor(attr: Int): Int = ThemeAttrs.resolveColor(this, attr)
