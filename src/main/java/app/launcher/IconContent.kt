package app.launcher

import android.graphics.drawable.Drawable

/**
 * The source of an icon that IconDrawer styles: a suspend function that reads the icon's drawable
 * (IconLoadContinuation5 reads it from an app entry, an icon request, a row item...), null when
 * there is none.
 */
typealias IconContent = suspend () -> Drawable?
