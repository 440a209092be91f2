package app

import android.content.Context
import android.text.SpannableStringBuilder
import app.launcher.AccountListener
import app.launcher.ActiveState
import app.launcher.CenteredImageSpan
import app.launcher.GiftInfo
import app.launcher.State
import app.launcher.ThemeEvent
import dralalio.launcher.R
import dralalio.launcher.niagarald.NiagaraldAccountManager

// ProductRepository.kt's names for the account manager, its listener and the signed-in account.
typealias Account = GiftInfo
typealias NiagaraLauncher = NiagaraldAccountManager
typealias NiagaraState = NiagaraldAccountManager
typealias NiagaraStateListener = AccountListener
typealias InlineDrawableSpan = CenteredImageSpan

fun NiagaraldAccountManager.currentAccount(): Account? = getCurrentAccount()

fun NiagaraldAccountManager.userStatus(): ThemeEvent = getUserState()

// Active while an account is signed in.
val NiagaraldAccountManager.current: State?
    get() = if (getCurrentAccount() != null) ActiveState.INSTANCE else null

// The span replaces a space of its own, and a second space keeps it off the text that follows.
fun SpannableStringBuilder.appendSpan(span: Any): SpannableStringBuilder = append(" ", span, 0).append(" ")

// "50d of Pro"
fun formatRewardDays(context: Context, days: Int): String = context.getString(
    R.string.invite_reward_placeholder,
    context.resources.getQuantityString(R.plurals.duration_days_shortest, days, days)
)
