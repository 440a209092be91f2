/*
 * Keeps the launcher's signed-in account in three places: in memory, in a file under the app's
 * files directory, and as a periodic WorkManager refresh job. It moves that account through
 * sign-in, attach, refresh, purchase, log-out and deletion. Backend calls authorize with the
 * client token alone or with the account's session token too, run on the IO dispatcher and map
 * failures to numbered exceptions. Those that yield a new token hand it to persistUserData.
 * persistUserData validates the token, reschedules the refresh job and writes the file, then swaps
 * the in-memory account and notifies listeners on the main thread. One mutex serializes these
 * writes: public entry points take it, while the *Locked and inner methods expect the caller to
 * hold it already.
 */
package dralalio.launcher.niagarald

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.core.content.edit
import app.launcher.AccountListener
import app.launcher.Analytics3
import app.launcher.HttpNetworkClient
import app.launcher.ApiUrls
import timber.log.Timber
import app.launcher.ClientAuthorization
import app.launcher.ClientCredentials
import app.launcher.ClientCredentialsProvider
import androidx.core.os.ConfigurationCompat
import app.launcher.ErrorReporter2
import app.launcher.DeviceTokenProvider
import app.launcher.FeatureFlags
import app.launcher.EventFlag
import app.launcher.GoogleAuthClientImpl
import kotlinx.serialization.json.Json
import app.launcher.JwtValidation
import app.launcher.ListenerList
import app.launcher.LocaleListUtils
import app.launcher.GiftInfo
import app.launcher.PendingEvent
import androidx.work.PeriodicWorkRequest
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import app.launcher.ProfileChangeListener
import app.launcher.RemoteConfig
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.Request
import app.launcher.SessionAuthorization
import app.launcher.SheetHost
import app.launcher.SignInResult
import app.launcher.SystemEventReceiver
import app.launcher.Folder
import app.launcher.ContinuationRunner2
import androidx.work.NetworkType
import okhttp3.HttpUrl
import app.launcher.UsageReportMode
import app.launcher.ThemeEvent
import app.launcher.RetentionEventScheduler
import app.launcher.WorkSchedulerImpl
import app.launcher.putBoolean
import dralalio.launcher.util.UpdateWorkException
import dralalio.launcher.util.exception.DecException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ParseServerResponseException
import dralalio.launcher.util.exception.PvException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import com.auth0.android.jwt.JWT
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Implements ProfileChangeListener so date and time broadcasts reach onProfileChanged. The
 * constructor registers itself with systemEvents, which must be a SystemEventReceiver or the cast
 * throws.
 */
class NiagaraldAccountManager(
    initialAccount: Result<GiftInfo?>,
    systemEvents: Folder,
    private val scope: CoroutineScope,
    private val json: Json,
    private val settings: RemoteConfig,
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    private val networkClient: HttpNetworkClient,
    private val clientCredentialsProvider: ClientCredentialsProvider,
    private val analytics: Analytics3,
    private val workScheduler: RetentionEventScheduler,
    private val googleAuthProvider: EventFlag,
) : ProfileChangeListener, SheetHost {

    /**
     * Callbacks from persistAccount go to these listeners, walked from the last index to the
     * first.
     */
    @JvmField val listeners = ListenerList<AccountListener>()
    /**
     * Guards every change to the stored account, and persistAccount refuses to run unless it is
     * locked. A kotlinx Mutex is not reentrant, so code already inside withLock must call the
     * *Locked or inner variants rather than the public wrappers, or it would suspend forever
     * waiting on itself.
     */
    private val mutex = Mutex()

    /** Completed e-mail sign-ins; a verification flow waits here for the mailed link to be opened. */
    val emailVerifications = MutableSharedFlow<SignInResult>()

    /**
     * Holds the current account, or null when signed out. The initial value passes through
     * applyPreferences just as later values do in persistAccount. Reads go lock-free through
     * getCurrentAccount, and writes happen only in persistAccount.
     */
    private val accountReference = AtomicReference<GiftInfo?>(initialAccount.getOrNull()?.applyPreferences(prefs))

    init {
        val account = initialAccount.getOrNull()
        if (account != null) {
            // A loaded account whose token is past 80% of its lifetime, or outside the skew
            // window, is refreshed in the background at once instead of waiting for the periodic
            // job. refreshSessionWork takes the mutex itself.
            if (!isSessionFresh(account.jwt)) {
                scope.launch {
                    refreshSessionWork()
                }
            }
        }
        val error = initialAccount.exceptionOrNull()
        if (error != null) {
            // Only Exception subclasses count as a failed load; other Throwables, such as Errors,
            // are rethrown from the constructor.
            if (error !is Exception) {
                throw error
            }
            // A failed load is reported and then cleared by logging out with askToLogInAgain
            // false. That removes the stored file and the refresh job without prompting the user.
            ErrorReporter2.recordException(error)
            scope.launch {
                logOut(false)
            }
        }

        (systemEvents as SystemEventReceiver).listeners.add(this)
    }


    companion object {
        /**
         * Names the file in context.filesDir that holds the serialized account; persistUserData
         * writes it and logOutLocked deletes it.
         */
        private const val KEY_NIAGARALD_USER_DATA = "niagarald_data"
        /**
         * RemoteConfig key for the refresh period, in milliseconds.
         */
        private const val KEY_NIAGARALD_JWT_REFRESH_INTERVAL = "niagarald_jwt_refresh_interval"
        /**
         * Preferences key for the JSON EmailSignInRequestDetails saved by requestEmailSignIn and
         * read back by verifyEmailSignIn.
         */
        private const val EMAIL_SIGN_IN_REQUEST_DETAILS =
            "dralalio.launcher.key.EMAIL_SIGN_IN_REQUEST_DETAILS"
        /**
         * Preferences flag set by logOutLocked(true), and cleared by shouldAskToLogInAgain or when
         * a non-null account is persisted.
         */
        private const val ASK_USER_TO_LOG_IN_AGAIN = "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN"
        /**
         * Used only by isSessionFresh, as the clock-skew tolerance at both ends of the token
         * window.
         */
        private val refreshIntervalDuration = 1.hours

        /**
         * Sent with signInWithGoogle; built from the platform Build fields.
         */
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"

        // Allows one hour of clock skew and asks for a refresh after 80% of the token lifetime.
        private fun isSessionFresh(jwt: JWT): Boolean {
            // A token missing its exp or iat claim always counts as stale.
            val expiresAt = jwt.expiresAt
                ?: return false
            val issuedAt = jwt.issuedAt
                ?: return false
            val now = System.currentTimeMillis()
            // An issue time more than one hour ahead of the device clock counts as stale.
            if (issuedAt.time > now + refreshIntervalDuration.inWholeMilliseconds) {
                return false
            }
            // Likewise when the device clock is more than one hour past expiry.
            if (now - refreshIntervalDuration.inWholeMilliseconds > expiresAt.time) {
                return false
            }
            // Example: a token issued at 0 h that expires at 10 h gives (10 - 0) * 0.8 + 0 = 8 h.
            // It counts as fresh up to 8 h and as stale from just after.
            val earliestRefresh =
                (expiresAt.time - issuedAt.time) * 0.8 + issuedAt.time
            return now <= earliestRefresh.toLong()
        }

        /**
         * Must be called with the mutex held. Every caller in this class runs it on the main
         * dispatcher, so listener callbacks happen on the main thread.
         */
        @JvmStatic
        fun persistAccount(manager: NiagaraldAccountManager, account: GiftInfo?) {
            check(manager.mutex.isLocked) { "Writing user data not allowed without holding mutex" }
            val prefs = manager.prefs
            val newAccount = account?.applyPreferences(prefs)
            // Persisting any non-null account clears the ask-again flag.
            if (newAccount != null && manager.shouldAskToLogInAgain()) {
                prefs.putBoolean(ASK_USER_TO_LOG_IN_AGAIN, false)
            }
            // The old state is read before the reference is swapped. A null account counts as the
            // all-false ThemeEvent, so logging out a user whose state was already all false
            // reports no state change.
            val currentState = manager.getUserState()
            val newState = newAccount?.state
                ?: ThemeEvent(false, false, false)
            manager.accountReference.set(newAccount)
            val stateChanged = (currentState != newState)
            val list = manager.listeners.list
            // Each listener receives onAccountChanged, and onUserStateChanged only when the state
            // differs.
            for (i in list.indices.reversed()) {
                val listener = list[i]
                listener.onAccountChanged(newAccount, stateChanged)
                if (stateChanged) {
                    listener.onUserStateChanged(newState)
                }
            }
        }
    }

    /**
     * Enqueues RefreshNiagaraldUserDataWorker as unique periodic work that runs only while a
     * network is connected. With no remote value the period is 86400000 ms, that is 24 hours. The
     * initial delay equals the period, so the first run comes one full period after enqueueing.
     * ExistingPeriodicWorkPolicy.UPDATE updates already enqueued work under the same name instead
     * of adding a second job. The Result from enqueuePeriodicWork is returned as is.
     */
    suspend fun scheduleTokenRefresh(): Result<Unit> {
        val interval = settings.getLong(KEY_NIAGARALD_JWT_REFRESH_INTERVAL) ?: 86400000L
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val builder = PeriodicWorkRequest.Builder(
            RefreshNiagaraldUserDataWorker::class.java,
            interval,
            TimeUnit.MILLISECONDS
        )
        builder.setInitialDelay(interval, TimeUnit.MILLISECONDS)
        builder.setConstraints(constraints)
        builder.keepResultsForAtLeast(1L, TimeUnit.HOURS)
        val request = builder.build()

        return (workScheduler as WorkSchedulerImpl).enqueuePeriodicWork(
            UsageReportMode.NIAGARALD_USER_DATA_REFRESH,
            request,
            ExistingPeriodicWorkPolicy.UPDATE
        )
    }

    /**
     * Turns a server access token into the stored account; the caller must hold the mutex, which
     * persistAccount checks at the end. Order matters here. The token is decoded and validated,
     * and its user id must match any current account, so a token for another user never replaces
     * it. Then the refresh job is rescheduled and the file written, and only then is the in-memory
     * account swapped. The checks throw VeException and leave the in-memory account untouched.
     */
    suspend fun persistUserData(
        accessToken: String,
        credentials: ClientCredentials
    ): GiftInfo {
        val account = try {
            withContext(Dispatchers.IO) {
                GiftInfo.fromToken(accessToken, credentials)
            }
        } catch (e: DecException) {
            throw VeException(4, e)
        }
        if (JwtValidation.isInvalid(account.jwt)) {
            throw VeException(2, null)
        }
        val oldAccount = getCurrentAccount()
        if (oldAccount != null && account.userId != oldAccount.userId) {
            throw VeException(4, null)
        }
        // A failed enqueue aborts the persist before the file is written.
        scheduleTokenRefresh().onFailure {
            throw VeException(5, it as UpdateWorkException)
        }
        val file = File(context.filesDir, KEY_NIAGARALD_USER_DATA)
        val written = withContext(Dispatchers.IO) {
            account.writeTo(file)
        }
        if (!written) {
            throw VeException(5, null)
        }
        // Listeners are notified on the main thread.
        withContext(Dispatchers.Main) {
            persistAccount(this@NiagaraldAccountManager, account)
        }
        Timber.d("Successfully persisted user data for ${account.userId} with ${account.state}")
        return account
    }

    /**
     * A manual date or time change moves the clock that token times are compared against. The
     * refresh job is therefore re-enqueued, but only for a time-limited user state.
     */
    override fun onProfileChanged(intent: Intent, action: String) {
        if (action == Intent.ACTION_DATE_CHANGED || action == Intent.ACTION_TIME_CHANGED) {
            val activeUser = getUserState()
            if (activeUser.isTimeLimited) {
                scope.launch { scheduleTokenRefresh() }
            }
        }
    }

    fun getCurrentAccount(): GiftInfo? {
        return accountReference.get()
    }

    /**
     * Asks the server to mail a sign-in code, sending the configuration's locale list as preferred
     * languages. An empty list falls back to English, and without locale-list support only the
     * single configuration locale is sent. The address and request time are saved before the
     * network call, overwriting any earlier request, so they remain even if the call throws.
     */
    suspend fun requestEmailSignIn(
        email: String,
        isResend: Boolean
    ) {
        val configuration = context.resources.configuration
        val languages = if (FeatureFlags.supportsLocaleList) {
            LocaleListUtils.toList(ConfigurationCompat.getLocales(configuration))
                .ifEmpty {
                    listOf(Locale.ENGLISH)
                }
        } else {
            listOf(configuration.locale)
        }
        val details = EmailSignInRequestDetails(email, System.currentTimeMillis())
        val persistEmailSignInRequestDetailsJson: String =
            json.encodeToString(EmailSignInRequestDetails.serializer(), details)
        prefs.edit { putString(EMAIL_SIGN_IN_REQUEST_DETAILS, persistEmailSignInRequestDetailsJson) }

        withContext(Dispatchers.IO) {
            networkClient.requestEmailSignIn(email, languages, isResend, ClientAuthorization(clientCredentialsProvider.getCredentials().token))
        }
    }

    /**
     * Runs verifyEmailSignIn under the mutex, which persistUserData needs, and publishes the
     * result on emailVerifications only on success. The emit happens while the lock is held. With
     * the flow's default settings it suspends until every current subscriber has taken the value,
     * and returns at once when there are none.
     */
    suspend fun completeEmailSignIn(
        email: String,
        code: String
    ): SignInResult = mutex.withLock {
        verifyEmailSignIn(email, code).also { emailVerifications.emit(it) }
    }

    /**
     * Public entry point; acquires the mutex.
     */
    suspend fun logOut(askToLogInAgain: Boolean) {
        mutex.withLock {
            logOutLocked(askToLogInAgain)
        }
    }

    /**
     * For callers that already hold the mutex. First the file is deleted. Then, on the main
     * thread, the in-memory account is cleared, listeners are told and the ask-again flag is set
     * if requested. Finally the periodic refresh job is cancelled. The flag is set after clearing
     * because persistAccount only resets it for a non-null account.
     */
    suspend fun logOutLocked(askToLogInAgain: Boolean) {
        withContext(Dispatchers.IO) {
            File(context.filesDir, KEY_NIAGARALD_USER_DATA).delete()
        }
        withContext(Dispatchers.Main) {
            persistAccount(this@NiagaraldAccountManager, null)
            if (askToLogInAgain) {
                prefs.putBoolean(ASK_USER_TO_LOG_IN_AGAIN, true)
            }
        }
        (workScheduler as WorkSchedulerImpl).cancelWork(UsageReportMode.NIAGARALD_USER_DATA_REFRESH)
    }

    /**
     * Links a Google account to the signed-in user. Session creation, the credential request and
     * the attach call all run outside the mutex; only persisting the returned token takes it.
     * Failures from the Google client come back as Result.failure. A missing account, a dismissed
     * dialog or an account without an e-mail address are thrown instead.
     */
    suspend fun attachGoogleAccount(): Result<SignInResult> {
        val account = getCurrentAccount()
            ?: throw IllegalStateException(
                "Cannot attach email address to a non-logged in account"
            )
        val credentials = clientCredentialsProvider.getCredentials()
        val authorization = SessionAuthorization(credentials.token, account.sessionToken)
        val session = (googleAuthProvider as GoogleAuthClientImpl).createSession(authorization)
            .getOrElse { return Result.failure(it as GoogleAuthException) }
        val credentialResult = (googleAuthProvider as GoogleAuthClientImpl).requestCredential(context, session)
        val credentialInfo = credentialResult.credential
        if (credentialInfo == null) {
            val error = credentialResult.error
                ?: throw CancellationException("User cancelled Dialog or has no accounts available.")
            return Result.failure(error)
        }
        val deviceToken = DeviceTokenProvider.fetch(context)?.value
        val response = (googleAuthProvider as GoogleAuthClientImpl).attach(authorization, credentialInfo, deviceToken)
            .getOrElse { return Result.failure(it as GoogleAuthException) }
        val persistedAccount = mutex.withLock {
            persistUserData(response.token, credentials)
        }
        val email = persistedAccount.email
            ?: throw IllegalStateException("Expected account to have an email address attached")
        return Result.success(SignInResult(persistedAccount, email))
    }

    /**
     * Same flow as attachGoogleAccount, but authorized by the client token alone, so it works
     * without a current account. It also sends deviceName and whether a new account may be
     * created. persistUserData still rejects a token for a different user than any current
     * account.
     */
    suspend fun signInWithGoogle(allowSignUp: Boolean): Result<SignInResult> {
        val activity = context
        val credentials = clientCredentialsProvider.getCredentials()
        val authorization = ClientAuthorization(credentials.token)
        val session = (googleAuthProvider as GoogleAuthClientImpl).createSession(authorization)
            .getOrElse { return Result.failure(it as GoogleAuthException) }
        val credentialResult = (googleAuthProvider as GoogleAuthClientImpl).requestCredential(activity, session)
        val credentialInfo = credentialResult.credential
        if (credentialInfo == null) {
            val error = credentialResult.error
                ?: throw CancellationException("User cancelled Dialog or has no accounts available.")
            return Result.failure(error)
        }
        val deviceToken = DeviceTokenProvider.fetch(activity)?.value
        val response = (googleAuthProvider as GoogleAuthClientImpl).signIn(
            authorization,
            credentialInfo,
            deviceName,
            deviceToken,
            allowSignUp
        ).getOrElse { return Result.failure(it as GoogleAuthException) }
        val persistedAccount = mutex.withLock {
            persistUserData(response.token, credentials)
        }
        val email = persistedAccount.email
            ?: throw IllegalStateException("Expected account to have an email address attached")
        return Result.success(SignInResult(persistedAccount, email))
    }

    /**
     * Takes the mutex, which the persist step in processPurchase needs.
     */
    suspend fun attachPurchase(purchase: PendingEvent) {
        mutex.withLock {
            processPurchase(purchase)
        }
    }

    /**
     * Checks a mailed code and stores the resulting account. The caller must hold the mutex
     * because this ends in persistUserData; completeEmailSignIn does so.
     */
    suspend fun verifyEmailSignIn(
        email: String,
        code: String
    ): SignInResult {
        val account = getCurrentAccount()
        // If already signed in with this address, returns the current account without a network
        // call and leaves the saved request details in place.
        if (account != null && account.email == email) {
            return SignInResult(account, email)
        }
        val details = prefs.getString(EMAIL_SIGN_IN_REQUEST_DETAILS, null)
            ?.let {
                try {
                    json.decodeFromString(EmailSignInRequestDetails.serializer(), it)
                } catch (e: SerializationException) {
                    prefs.edit {
                        remove(EMAIL_SIGN_IN_REQUEST_DETAILS)
                    }
                    null
                }
            }
            ?: throw EmailVerificationException(
                1,
                IllegalStateException("No persisted sign-in request details found"),
            )

        // Details outside the 60-minute window are removed, so a later attempt needs a new
        // request. The address mismatch below leaves them stored.
        if (!ContinuationRunner2.isWithinDay(details.createdAt, 60.minutes.inWholeMilliseconds)) {
            prefs.edit { remove(EMAIL_SIGN_IN_REQUEST_DETAILS) }
            throw EmailVerificationException(
                3,
                IllegalStateException("Verification code expired"),
            )
        }
        if (details.email != email) {
            throw EmailVerificationException(
                3,
                IllegalStateException("Email address mismatch"),
            )
        }

        val credentials = clientCredentialsProvider.getCredentials()
        val response = try {
            // Without an account the code signs in at sign-in/email using the client token. With
            // one it attaches the address at attach/email using the session token too.
            if (account == null) {
                val urlBuilder = HttpUrl.Builder()
                ApiUrls.configure(urlBuilder, true)
                urlBuilder.addPathSegment("sign-in")
                urlBuilder.addPathSegment("email")
                val url = urlBuilder.build()
                val authorization = ClientAuthorization(credentials.token)
                withContext(Dispatchers.IO) {
                    networkClient.verifyEmail(url, email, code, authorization)
                }
            } else {
                val urlBuilder = HttpUrl.Builder()
                ApiUrls.configure(urlBuilder, true)
                urlBuilder.addPathSegment("attach")
                urlBuilder.addPathSegment("email")
                val url = urlBuilder.build()
                val authorization = SessionAuthorization(credentials.token, account.sessionToken)
                withContext(Dispatchers.IO) {
                    networkClient.verifyEmail(url, email, code, authorization)
                }
            }
        } catch (e: ServerUnreachableException) {
            throw EmailVerificationException(
                5,
                e,
            )
        } catch (e: ServerConnectionException) {
            // Only HTTP 400 is split by the server's error code. Examples: a 400 with
            // EMAIL_ALREADY_TAKEN gives 4, a 400 with any unlisted code gives 5, and a 500 also
            // gives 5, the same as an unreachable server.
            val mapped = when {
                e is HttpException && e.statusCode == 400 -> {
                    when (e.errorCode()) {
                        "INVALID_EMAIL_FORMAT" -> 2
                        "INVALID_VERIFICATION_CODE" -> 3
                        "EMAIL_ALREADY_TAKEN" -> 4
                        else -> 5
                    }
                }
                else -> 5
            }
            throw EmailVerificationException(mapped, e)
        }
        val persistedAccount = persistUserData(
            accessToken = response.token,
            credentials = credentials,
        )
        // The new token must carry the address that was verified.
        if (persistedAccount.email != email) {
            throw EmailVerificationException(
                5,
                IllegalStateException("mail address mismatch"),
            )
        }
        // The login event is logged when the previous account had no e-mail address, which
        // includes having no account at all.
        if (account?.email == null) {
            analytics.logEvent(
                "login",
                Bundle().apply {
                    putString("method", "email")
                },
            )
        }
        // Saved details are removed only after full success, so a failed attempt can be retried
        // against the same request until it expires.
        prefs.edit { remove(EMAIL_SIGN_IN_REQUEST_DETAILS) }

        return SignInResult(persistedAccount, details.email)
    }

    suspend fun deleteAccount() {
        mutex.withLock {
            deleteAccountLocked()
        }
    }

    /**
     * Deletes the signed-in user's server-side data; the caller must hold the mutex. With no
     * account it throws code 16 before any network use.
     */
    suspend fun deleteAccountLocked() {
        val account = getCurrentAccount()
            ?: throw VeException(16, null)
        val sessionToken = account.sessionToken
        val credentials = clientCredentialsProvider.getCredentials()
        val requestBuilder = Request.Builder()
        val urlBuilder = HttpUrl.Builder()
        ApiUrls.configure(urlBuilder, true)
        urlBuilder.addPathSegment("data")
        requestBuilder.url(urlBuilder.build())
        ApiUrls.applyAuthorization(requestBuilder, SessionAuthorization(credentials.token, sessionToken))
        requestBuilder.method("DELETE", EMPTY_REQUEST)
        val request = requestBuilder.build()
        try {
            withContext(Dispatchers.IO) {
                networkClient.execute(request)
            }
        } catch (e: ServerConnectionException) {
            // This failure mapping is shared with refreshSession. Non-HTTP errors give 3 for an
            // unparseable response and 0 otherwise. HTTP 400 gives 12, and 401 logs out with the
            // ask-again flag and throws 14. 502 and 504 give 0, like a connection failure, and any
            // other status gives 3. Example: 503 gives 3, while 504 gives 0.
            if (e !is HttpException) {
                throw if (e is ParseServerResponseException) VeException(3, e) else VeException(0, e)
            }
            val statusCode = e.statusCode
            if (statusCode == 400) {
                throw VeException(12, e)
            }
            if (statusCode != 401) {
                throw if (statusCode != 502 && statusCode != 504) VeException(3, e) else VeException(0, e)
            }
            logOutLocked(true)
            throw VeException(14, e)
        }
        // On success the local account is removed too, and the user is flagged to be asked to log
        // in again.
        logOutLocked(true)
    }

    /**
     * Signed-out users get the all-false ThemeEvent, matching what persistAccount uses for a null
     * account.
     */
    fun getUserState(): ThemeEvent {
        val account = getCurrentAccount()
        return account?.state
            ?: ThemeEvent(false, false, false)
    }

    /**
     * Sends a pending purchase to the server and stores the returned token; the caller must hold
     * the mutex. Without an account the purchase signs in at sign-in/play-purchase with the client
     * token. With one it attaches at attach/play-purchase with the session token too. Failures
     * other than 400 are mapped as in deleteAccountLocked, but wrapped in a PvException that
     * carries the purchase.
     */
    suspend fun processPurchase(purchase: PendingEvent) {
        val credentials = clientCredentialsProvider.getCredentials()
        val currentAccount = getCurrentAccount()
        val response = try {
            if (currentAccount == null) {
                val urlBuilder = HttpUrl.Builder()
                ApiUrls.configure(urlBuilder, true)
                urlBuilder.addPathSegment("sign-in")
                urlBuilder.addPathSegment("play-purchase")
                val url = urlBuilder.build()
                val authorization = ClientAuthorization(credentials.token)
                withContext(Dispatchers.IO) {
                    networkClient.attachPurchase(url, purchase, authorization)
                }
            } else {
                val urlBuilder = HttpUrl.Builder()
                ApiUrls.configure(urlBuilder, true)
                urlBuilder.addPathSegment("attach")
                urlBuilder.addPathSegment("play-purchase")
                val url = urlBuilder.build()
                val authorization = SessionAuthorization(credentials.token, currentAccount.sessionToken)
                withContext(Dispatchers.IO) {
                    networkClient.attachPurchase(url, purchase, authorization)
                }
            }
        } catch (ignored: ServerConnectionException) {
            if (ignored !is HttpException) {
                throw if (ignored is ParseServerResponseException) {
                    PvException(errorCode = 3, purchase = purchase, cause = ignored)
                } else {
                    PvException(errorCode = 0, purchase = purchase, cause = ignored)
                }
            }
            val statusCode = ignored.statusCode
            if (statusCode == 400) {
                // An HTTP 400 for an inactive purchase is silenced when its purchase time is
                // before the remote max date. With no remote value the limit is Long.MAX_VALUE, so
                // every inactive purchase is silenced.
                if (purchase.isInactive()) {
                    val maxDate = settings.getLong("silence_inactive_purchase_fail_max_date") ?: Long.MAX_VALUE
                    if (purchase.purchaseTime < maxDate) {
                        return
                    }
                }
                val error = when (ignored.errorCode()) {
                    "INVALID_SKU_FORMAT" -> 10
                    "INVALID_PURCHASE_TOKEN" -> 13
                    "PURCHASE_ALREADY_ATTACHED" -> {
                        // An already-attached purchase is ignored when it grants premium and the
                        // current account is already pro. An unset remote flag counts as enabled;
                        // only an explicit false turns this off.
                        if (purchase.grantsPremium() && currentAccount != null &&
                            currentAccount.state.isPro &&
                            settings.getBoolean("ignore_useless_purchase_attach_fails") != false
                        ) {
                            return
                        }
                        17
                    }
                    else -> 12
                }
                throw PvException(
                    errorCode = error,
                    purchase = purchase,
                    cause = ignored,
                )
            }
            if (statusCode != 401) {
                throw if (statusCode != 502 && statusCode != 504) {
                    PvException(errorCode = 3, purchase = purchase, cause = ignored)
                } else {
                    PvException(errorCode = 0, purchase = purchase, cause = ignored)
                }
            }
            logOutLocked(true)
            throw PvException(errorCode = 14, purchase = purchase, cause = ignored)
        }
        // Persist failures are rewrapped with the same code, keeping the VeException's own cause
        // rather than the VeException itself.
        try {
            persistUserData(response.token, credentials)
        } catch (e: VeException) {
            throw PvException(
                errorCode = e.errorCode,
                purchase = purchase,
                cause = e.cause,
            )
        }
    }

    /**
     * Entry point used by init; takes the mutex.
     */
    suspend fun refreshSessionWork() {
        mutex.withLock {
            refreshSession()
        }
    }

    /**
     * Exchanges the session token for a fresh access token, and does nothing when signed out. The
     * caller must hold the mutex.
     */
    suspend fun refreshSession() {
        val account = getCurrentAccount() ?: return
        val sessionToken = account.sessionToken
        val credentials = clientCredentialsProvider.getCredentials()
        val requestBuilder = Request.Builder()
        val urlBuilder = HttpUrl.Builder()
        ApiUrls.configure(urlBuilder, true)
        urlBuilder.addPathSegment("refresh-session")
        requestBuilder.url(urlBuilder.build())
        ApiUrls.applyAuthorization(requestBuilder, SessionAuthorization(credentials.token, sessionToken))
        val request = requestBuilder.build()
        val response = try {
            withContext(Dispatchers.IO) {
                networkClient.authenticate(request)
            }
        } catch (e: ServerConnectionException) {
            if (e !is HttpException) {
                throw if (e is ParseServerResponseException) VeException(3, e) else VeException(0, e)
            }
            val statusCode = e.statusCode
            if (statusCode == 400) {
                throw VeException(12, e)
            }
            if (statusCode != 401) {
                throw if (statusCode != 502 && statusCode != 504) VeException(3, e) else VeException(0, e)
            }
            logOutLocked(true)
            throw VeException(14, e)
        }
        // persistUserData rejects the new token if it names a different user id.
        persistUserData(response.token, credentials)
    }

    /**
     * Returns `true` if the launcher should ask the user to log in again. It also resets the flag
     * if the user is already logged in.
     */
    fun shouldAskToLogInAgain(): Boolean {
        val oldValue = prefs.getBoolean(ASK_USER_TO_LOG_IN_AGAIN, false)
        // Because the flag is cleared whenever an account is held, a caller sees true only while
        // signed out.
        if (oldValue && getCurrentAccount() != null) {
            prefs.putBoolean(ASK_USER_TO_LOG_IN_AGAIN, false)
            return false
        }
        return oldValue
    }
}
