package app

import android.view.View

/**
 * Title, optional subtitle and click target of the Pro entry that createProBanner builds for
 * settings, sheets and item options.
 */
class ProBanner(
    @JvmField val title: CharSequence,
    @JvmField val subtitle: CharSequence?,
    @JvmField val onClick: (View) -> Unit,
)
