package app.launcher

import android.content.Context
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.niagarald.NiagaraldAccountManager
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The invite manager: the invite-a-friend sheet and its share, the plain app share of the
 * community screen, and the invite codes that arrive through download links. Its arguments come
 * in the order the binding table (InstanceFactory kind 10) resolves them.
 */
class ContinuationOwner(
    @JvmField val authService: AuthService,
    @JvmField val inviteSource: InviteHandler,
    @JvmField val accountManager: SheetHost,
    @JvmField val scope: CoroutineScope,
    @JvmField val errorHandler: ErrorReporter,
    @JvmField val context: Context,
    @JvmField val accountService: AccessDeniedNavigator,
    @JvmField val billing: AnalyticsConfig,
    @JvmField val purchases: SuspendAction,
    @JvmField val analytics: Analytics3,
    @JvmField val analyticsTracker: Analytics,
    @JvmField val remoteConfig: RemoteConfig,
) {

    /**
     * Shows the invite-a-friend sheet (DialogActionHandler kind 2). The inviter's reward text
     * follows the account: no Pro, Pro for a limited time (a subscription), or Pro for good.
     */
    fun showInviteDialog() {
        val state = (accountManager as NiagaraldAccountManager).getUserState()
        val subscriptionType = when {
            !state.isPro -> null
            state.isTimeLimited -> SubscriptionType.SUB_DEFAULT
            else -> SubscriptionType.NONE
        }
        ActionDispatcher.dispatch(authService, DialogActionHandler(2, this, subscriptionType))
    }

    /**
     * The signed-in account's invite code. An invite belongs to an account, so without one the
     * user signs in first; a refused sign-in fails the fetch.
     */
    suspend fun fetchInviteCode(): String =
        suspendCoroutineUninterceptedOrReturn { completion -> resumeWith(ChainedContinuation(this, completion)) }

    /**
     * fetchInviteCode's steps, entered again by its continuation (ChainedContinuation sets the
     * sign bit of label when it resumes): label 0 starts the request, label 1 takes its answer.
     */
    fun resumeWith(continuation: ChainedContinuation): Any? {
        if (continuation.label and Int.MAX_VALUE == 0) {
            continuation.label = 1
            val request: suspend () -> Result<String> = ::requestInviteCode
            val answer = request.startCoroutineUninterceptedOrReturn(continuation)
            if (answer === COROUTINE_SUSPENDED) {
                return answer
            }
            continuation.result = answer
        }
        @Suppress("UNCHECKED_CAST")
        return (continuation.result as Result<String>).getOrThrow()
    }

    private suspend fun requestInviteCode(): Result<String> = runCatching {
        val manager = accountManager as NiagaraldAccountManager
        val account = manager.getCurrentAccount() ?: manager.signInWithGoogle(true).getOrThrow().account
        inviteSource.fetchInviteCode(account)
    }

    /**
     * The community screen's share entry (shown when the invite entry is hidden): shares the app
     * through the share sheet, with the account's invite link.
     */
    suspend fun fetchInvite() {
        val inviteCode = fetchInviteCode()
        val link = try {
            // The link is created by a blocking call, kept off the main thread.
            withContext(Dispatchers.IO) { inviteSource.acceptInviteBlock(inviteCode) }
        } catch (e: InviteCreateException) {
            errorHandler.handle(null, e)
            return
        }
        val chooserTitle = context.getString(R.string.pref_share)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, chooserTitle)
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_share_message, link))
        }
        // Started from the application context, so the chooser needs a task of its own.
        val chooser = Intent.createChooser(send, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        IntentLauncher.launch(chooser, context, null)
    }

    /**
     * The invite code of an opened download link. It is checked against the signed-in account,
     * if there is one, and kept as the pending invite whose reward the purchase screen offers.
     */
    suspend fun applyLocale(inviteCode: String?) {
        if (inviteCode.isNullOrEmpty()) {
            return
        }
        val account = (accountManager as NiagaraldAccountManager).getCurrentAccount()
        try {
            if (account != null) {
                inviteSource.checkInvite(account, inviteCode)
            }
        } catch (e: InviteAcceptException) {
            errorHandler.handle(null, e)
            return
        }
        inviteSource.storePendingInvite(inviteCode)
    }
}
