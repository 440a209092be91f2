package app.launcher

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.Intent
import android.database.SQLException
import dralalio.launcher.R
import dralalio.launcher.niagarald.GoogleAuthException
import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Several dependencies are declared by interface type but cast to concrete types where used
 * (accountManager to NiagaraldAccountManager, mailSender to PurchaseRepository, errorReporter to
 * ErrorHandler, accountStore to AccountClient, preferences to FlagPreferences), so each must
 * actually be that concrete type or those calls throw ClassCastException.
 */
class EmailVerifier(
    val context: Context,
    val scope: CoroutineScopeHolder,
    val errorReporter: ErrorReporter,
    val accountManager: SheetHost,
    val mailSender: SuspendAction,
    val linkJob: CoroutineScope,
    val authGate: Marker3,
    val accountStore: Session,
    val preferences: Updates,
    val linkScope: Dispatcher,
    val mailIntents: Mailer
) : EmailVerification {

    /**
     * Cancelled, if set, at the start of each wait in scheduleEmailRefresh.
     */
    var job: CoroutineScope? = null

    suspend fun resolveEmail(email: String?): VerificationResult {
        // With no email given, the user is prompted with the add or change title, since
        // askForEmail receives false.
        val target = email ?: askForEmail(false)
        launchEmailCheck(target, true)
        return scheduleEmailRefresh()
    }

    /**
     * Suspends until the account manager's emailVerifications flow emits an entry whose email
     * differs from the current account's email when the wait began, and returns that entry; if
     * none arrives in time, withTimeout throws TimeoutCancellationException.
     */
    suspend fun scheduleEmailRefresh(): VerificationResult {
        job?.cancel(null)
        val manager = accountManager as NiagaraldAccountManager
        // Null when nobody is signed in, in which case any emitted entry with a non-null email
        // ends the wait.
        val current = manager.getCurrentAccount()?.email
        val verifications = manager.emailVerifications
        // Waits at most one hour for the verification to finish
        return withTimeout(3600000L) {
            verifications.first { it.email != current }
        }
    }

    suspend fun verifyWithGoogle(isUpdate: Boolean): VerificationResult {
        // Choosing the verification method is switched off, so the email flow is always used
        val googleSignInAvailable = false
        // The result's message is always shown before returning, whichever branch produced it.
        val result = if (!googleSignInAvailable) {
            linkEmailAccount(isUpdate)
        } else {
            when (chooseVerificationMethod()) {
                null -> throw CancellationException("User cancelled verification")
                VerificationMethod.GOOGLE -> confirmGoogleAccount(isUpdate)
                VerificationMethod.EMAIL -> linkEmailAccount(isUpdate)
            }
        }
        showResultMessage(result.message)
        return result
    }

    suspend fun chooseVerificationMethod(): VerificationMethod? {
        val selection = (scope as DialogHost).showSelection(EmailVerifierLambda(5))
        // Null when the user picked nothing, which the callers turn into a CancellationException.
        return selection.selected.firstOrNull()
    }

    /**
     * Prompts with the please-enter title, signs the current account out, sends the sign-in
     * request for the new address, then waits for the verification to arrive.
     */
    suspend fun linkEmailAccount(isUpdate: Boolean): VerificationResult {
        val email = askForEmail(true)
        (accountManager as NiagaraldAccountManager).logOut(false)
        launchEmailCheck(email, isUpdate)
        return scheduleEmailRefresh()
    }

    suspend fun confirmGoogleAccount(isUpdate: Boolean): VerificationResult {
        // A failure is cast to GoogleAuthException and handled by handleGoogleAuthError, which
        // either falls back to the email flow or throws a CancellationException.
        return (accountManager as NiagaraldAccountManager).signInWithGoogle(isUpdate).fold(
            onSuccess = { it },
            onFailure = { ex ->
                handleGoogleAuthError(ex as GoogleAuthException)
            }
        )
    }

    suspend fun attachGoogleAccount(): VerificationResult {
        return (accountManager as NiagaraldAccountManager).attachGoogleAccount().fold(
            onSuccess = { it },
            onFailure = { ex ->
                handleGoogleAuthError(ex as GoogleAuthException)
            }
        )
    }

    suspend fun askForEmail(isUpdate: Boolean): String {
        val user = (accountManager as NiagaraldAccountManager).getCurrentAccount()
        val email = user?.email

        // The title depends on both the flag and the stored email: update gives please-enter;
        // otherwise no stored email gives add and an existing one gives change.
        val titleId = if (isUpdate) R.string.account_please_enter_email else if (email == null) R.string.account_add_email else R.string.account_change_email
        return promptForEmail(
            title = context.getString(titleId),
            defaultEmail = email
        ) ?: throw CancellationException("User cancelled email verification")
    }

    suspend fun attachEmail(): VerificationResult {
        // Throws IllegalStateException when nobody is signed in, before any dialog opens.
        check((accountManager as NiagaraldAccountManager).getCurrentAccount() != null) { "attaching an email is only possible if the user is signed in" }
        // Choosing the verification method is switched off, so the email flow is always used
        val googleSignInAvailable = false
        val result = if (!googleSignInAvailable) {
            resolveEmail(null)
        } else {
            when (chooseVerificationMethod()) {
                null -> throw CancellationException("User cancelled verification")
                VerificationMethod.GOOGLE -> attachGoogleAccount()
                VerificationMethod.EMAIL -> resolveEmail(null)
            }
        }
        showResultMessage(result.message)
        return result
    }

    /**
     * Signs the current user out; an anonymous user must first confirm a dialog, and any answer
     * other than POSITIVE keeps them signed in. With nobody signed in it does nothing.
     */
    suspend fun verifyIfSignedIn() {
        val user = (accountManager as NiagaraldAccountManager).getCurrentAccount() ?: return
        if (user.details.isAnonymous) {
            val result = ToggleRunner.showAndAwait(scope, EmailVerifierLambda(3))
            if (result != DialogResult.POSITIVE) return
        }

        (accountManager as NiagaraldAccountManager).logOut(false)
    }

    suspend fun handleGoogleAuthError(ex: GoogleAuthException): VerificationResult {
        // Only NO_GOOGLE_ACC and WRONG_EMAIL can return a result, by moving to the email flow;
        // every other case ends in showAuthError, which always throws.
        return when (ex.errorType) {
            GoogleAuthException.ErrorType.ACCOUNT_NOT_FOUND -> {
                showAuthError(ex, R.string.account_error_account_not_found)
            }
            GoogleAuthException.ErrorType.EMAIL_TAKEN -> {
                showAuthError(ex, R.string.account_error_email_already_taken)
            }
            GoogleAuthException.ErrorType.NO_GOOGLE_ACC -> {
                val result = ToggleRunner.showAndAwait(scope, EmailVerifierLambda(7))
                when (result) {
                    DialogResult.POSITIVE -> resolveEmail(null)
                    else -> throw CancellationException("User cancelled verification after no Google account was available")
                }
            }
            GoogleAuthException.ErrorType.WRONG_EMAIL -> {
                val conflictEmail = ex.existingAccount?.email
                // Starts the email flow prefilled with the address of the conflicting account; if
                // that is null the user is prompted for one instead.
                resolveEmail(conflictEmail)
            }
            else -> showAuthError(ex, null)
        }
    }

    /**
     * Declared Nothing so it can stand as a branch value in handleGoogleAuthError. A known message
     * id is shown to the user and the exception logged; with no id the exception goes to the error
     * reporter instead. Both paths end by throwing CancellationException.
     */
    fun showAuthError(ex: GoogleAuthException, messageId: Int?): Nothing {
        if (messageId != null) {
            val message = context.getString(messageId)
            val rdl = MessageLambda(message, 11)
            ToggleRunner.show(scope, rdl)
            ErrorReporter2.logException(ex)
        } else {
            ToggleRunner.reportError(errorReporter, ex)
        }
        throw CancellationException("Error occurred while verifying email using 'Sign in with Google'")
    }

    suspend fun promptForEmail(
        title: String,
        defaultEmail: String?
    ): String? {
        // The dialog action writes the accepted address into this holder; if it never writes,
        // element stays null and the caller treats it as cancelled.
        val enteredEmail = Ref.ObjectRef<String?>()
        val emailRegex = Regex("^[A-Z\\d._%+-]+@[A-Z\\d.-]+\\.[A-Z]{2,}$", RegexOption.IGNORE_CASE)
        val action = SettingsAction(title, defaultEmail, enteredEmail, this, emailRegex, 1)
        ToggleRunner.showAndAwait(scope, action)
        return enteredEmail.element
    }

    /**
     * Rejects anonymous accounts with IllegalArgumentException. The code is fetched on the IO
     * dispatcher; a ServerConnectionException is swallowed and the dialog is still shown, with a
     * null code.
     */
    suspend fun pushEmailToServer(account: GiftInfo) {
        require(!account.details.isAnonymous)
        val code = try {
            val client = accountStore as AccountClient
            withContext(Dispatchers.IO) { client.fetchAccountCode(account) }
        } catch (e: ServerConnectionException) {
            null
        }
        ToggleRunner.show(scope, AccountCodeLambda(account, code, this, 7))
    }

    suspend fun launchEmailCheck(email: String, isUpdate: Boolean) {
        // The dialog is shown before the request, so it appears whether or not the request
        // succeeds.
        ToggleRunner.show(scope, EmailVerifierLambda(6))
        try {
            (accountManager as NiagaraldAccountManager).requestEmailSignIn(email, isUpdate)
            // Reached only when the request did not throw, so the email-app dialog never follows a
            // failed request.
            linkEmailViaApp(email)
        } catch (e: VeException) {
            val statusCode = (e.cause as? HttpException)?.statusCode
            // HTTP 400 maps to the invalid-address message and 429 to too-many-attempts; any other
            // status, or a cause that is not an HttpException, goes to the error handler instead.
            // Every VeException is logged either way. Other exception types are not caught here
            // and propagate.
            val messageId = when (statusCode) {
                400 -> R.string.account_error_invalid_email_address
                429 -> R.string.account_error_too_many_attempts
                else -> null
            }
            val message = messageId?.let { context.getString(it) }
            if (message != null) {
                ToggleRunner.show(scope, MessageLambda(message, 11))
            } else {
                (errorReporter as ErrorHandler).report(null, e)
            }
            ErrorReporter2.logException(e)
        }
    }

    suspend fun checkPurchases() {
        try {
            // Users who already have purchases get no restore mail; a database error is reported
            // and also stops the flow.
            if ((mailSender as PurchaseRepository).hasPurchases()) return
        } catch (e: SQLException) {
            (errorReporter as ErrorHandler).report(null, e)
            return
        }
        // Launched in linkJob so checkPurchases returns without waiting for the dialogs and mail.
        linkJob.launch { sendPurchaseRestoreMail() }
    }

    suspend fun showResultMessage(message: String): Boolean {
        val result = ToggleRunner.showAndAwait(scope, MessageLambda(message, 10))
        return result == DialogResult.POSITIVE
    }

    suspend fun sendPurchaseRestoreMail() {
        val confirmed = ToggleRunner.showAndAwait(scope, EmailVerifierLambda(0)) == DialogResult.POSITIVE
        if (!confirmed) return

        val user = (accountManager as NiagaraldAccountManager).getCurrentAccount()
        val purchases = try {
            (mailSender as PurchaseRepository).fetchPurchases().getOrThrow().filter { !it.isPending() }
        } catch (e: SQLException) {
            (errorReporter as ErrorHandler).report(null, e)
            return
        }
        // With no signed-in user and no completed purchases there is nothing to list, so the user
        // is sent to verification instead of mail.
        if (user == null && purchases.isEmpty()) {
            verifyWithGoogle(false)
            return
        }

        val email = promptForEmail(context.getString(R.string.account_please_enter_email), null) ?: return
        val result = ToggleRunner.showAndAwait(scope, EmailVerifierLambda(1))
        if (result == DialogResult.POSITIVE) {
            // Purchases are sorted and separated by blank lines; "none" stands in for an empty
            // list, as it does below for a missing user id.
            val codesList = if (purchases.isEmpty()) "none" else purchases.sortedWith(SortLambda(23)).joinToString("\n\n", transform = EmailVerifierLambda(2))
            val userId: Any = user?.id ?: "none"
            val body = context.getString(R.string.mail_purchase_restore_body, email, userId, codesList)
            val subject = context.getString(R.string.mail_purchase_restore_subject)

            mailIntents.composeMail(context, subject, body, null)
        }
    }

    suspend fun retryVerification() {
        // The account is deleted only after a POSITIVE answer; a VeException from the deletion is
        // reported rather than thrown.
        val result = ToggleRunner.showAndAwait(scope, EmailVerifierLambda(4))
        if (result != DialogResult.POSITIVE) return
        try {
            (accountManager as NiagaraldAccountManager).deleteAccount()
        } catch (ex: VeException) {
            (errorReporter as ErrorHandler).report(null, ex)
        }
    }

    suspend fun linkEmailViaApp(email: String) {
        // Selector intent for the device's email app; resolveActivity returns null when none is
        // installed, leaving the label null.
        val mainIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        val emailApp = withContext(Dispatchers.IO) {
            context.packageManager.resolveActivity(mainIntent, 0)?.loadLabel(context.packageManager)?.toString()
        }

        // The tracking event is sent only when setFlag returns true for this flag.
        if ((preferences as FlagPreferences).setFlag(true, 65536L)) {
            ToggleRunner.trackEvent(linkScope, "link_email_acknowledged")
        }
        val emailAppDialog = EmailAppLambda(emailApp, email, this, mainIntent, 4)
        ToggleRunner.show(scope, emailAppDialog)
    }

    companion object
}
