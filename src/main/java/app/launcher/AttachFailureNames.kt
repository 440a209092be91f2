package app.launcher

import dralalio.launcher.niagarald.NiagaraldAccountManager

// AttachFailureReporter.kt's names for the Google-accounts answer and the purchase store.
typealias Account3 = AccountsSetting
typealias MultipleGoogleAccounts = MultipleAccounts
typealias PurchaseFetcher = SuspendAction

// The user has a single Google account.
object SingleAccount : AccountsSetting() {
    override fun toString() = "SingleAccount"
}

object PurchaseFormatter {
    // A purchase as the support mail lists it.
    val formatter: (PendingEvent) -> CharSequence = { it.summary }
}

val NiagaraldAccountManager.currentAccount: GiftInfo?
    get() = getCurrentAccount()

fun NiagaraldAccountManager.currentAccount(): GiftInfo? = getCurrentAccount()
