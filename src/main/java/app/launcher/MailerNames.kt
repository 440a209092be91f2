package app.launcher

import android.content.SharedPreferences
import android.os.Build
import dralalio.launcher.niagarald.NiagaraldAccountManager

// Mailer.kt's names for the crash reporter's preferences, the account state and the purchase
// formatter.
typealias FirebaseCrashReporter = AnalyticsImpl

val AnalyticsImpl.prefs: SharedPreferences
    get() = preferences

val NiagaraldAccountManager.userState: ThemeEvent
    get() = getUserState()

// A purchase as the support mail lists it, for the affected item's other purchases and for the
// whole list.
val ItemTransform: (PendingEvent) -> CharSequence
    get() = PurchaseFormatter.formatter

val PurchaseTransform: (PendingEvent) -> CharSequence
    get() = PurchaseFormatter.formatter

/**
 * The Android version as the support mail and crash reports give it: the preview's display name
 * (API 33 on), else the codename (API 30 on), else the release number.
 */
val debugVersion: String
    get() = if (FeatureFlags.isPreview) Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY
    else if (FeatureFlags.hasCodename) Build.VERSION.RELEASE_OR_CODENAME
    else Build.VERSION.RELEASE
