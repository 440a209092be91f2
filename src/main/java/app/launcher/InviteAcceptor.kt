/*
 * Decides which invite code, if any, applies to this install, checks it against the server and
 * keeps the result in shared preferences. resolveInviteCode first needs the remote-config flag. It
 * then prefers a code already stored under the pending key. Otherwise it reads the "invite"
 * parameter from the install referrer, checks it through checkInvite, and stores the outcome with
 * storePendingInvite. An empty stored string means "settled, no invite", so later calls return
 * null without asking the referrer again. acceptInvite and checkInvite send inviteRequest on the
 * IO dispatcher to the invite/accept or invite/check URL.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.play_store.ReferrerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

class InviteAcceptor(
    private val scope: CoroutineScope,
    private val context: Context,
    private val inviteClient: InviteServiceClient,
    private val analytics: AnalyticsDispatcher,
    private val referrerClient: ReferrerClient,
    private val preferences: SharedPreferences,
    private val remoteConfig: RemoteConfig,
    private val inviteService: NiagaraldAccountManager
) : InviteSource {

    override suspend fun resolveInviteCode(): String? {
        // A missing or false flag returns null before anything is stored, so the flag is read
        // again on the next call.
        val allowAcceptingInvites =
            remoteConfig.getBoolean("allow_accepting_invites") ?: return null
        if (!allowAcceptingInvites) {
            return null
        }
        val storedCode = preferences.getString(KEY_PENDING_INVITE_CODE, null)
        if (storedCode != null) {
            // Stored "" gives null and stored "ABC" gives "ABC"; either way the referrer is not
            // queried again.
            return storedCode.ifEmpty { null }
        }
        val inviteCode = try {
            // checkInvite runs only when the parameter exists, and its exceptions reach the catch
            // blocks below.
            referrerClient.getReferrerDetails()?.parameters?.get("invite")?.also { inviteCode ->
                checkInvite(inviteService.currentAccount(), inviteCode)
            }
        } catch (e: ReferrerException) {
            logError(e)
            // Nothing is stored here, so a later call queries the referrer again.
            return null
        } catch (e: InviteAcceptException) {
            // The first four failure kinds clear the pending invite
            if (e.code.ordinal in 0..3) {
                // A failure kind with ordinal 2 stores "", which settles the invite; ordinal 5
                // leaves storage unchanged, so the next call retries.
                storePendingInvite("")
            }
            return null
        }
        if (inviteCode == null) {
            // With no invite parameter, the empty sentinel is stored so the referrer is not read
            // again.
            storePendingInvite("")
        } else {
            // Keeps a real code distinct from the empty sentinel; an empty referrer value throws
            // IllegalArgumentException.
            require(inviteCode != "")
            storePendingInvite(inviteCode)
        }
        return inviteCode
    }

    override suspend fun acceptInvite(account: Account, code: String) {
        val inviteAcceptRequest = HttpUrl.Builder().apply {
            ApiUrls.configure(this, true)
            addPathSegment("invite")
            addPathSegment("accept")
        }.build()
        withContext(Dispatchers.IO) {
            inviteRequest(code, inviteAcceptRequest, account)
        }
        // Reached only when inviteRequest returns without throwing.
        analytics.trackEvent("invite_accepted")
    }

    override suspend fun checkInvite(account: Account, code: String) {
        val inviteCheckRequest = HttpUrl.Builder().apply {
            ApiUrls.configure(this, true)
            addPathSegment("invite")
            addPathSegment("check")
        }.build()
        withContext(Dispatchers.IO) {
            inviteRequest(code, inviteCheckRequest, account)
        }
    }

    override fun storePendingInvite(code: String) {
        val previousCode = preferences.getString(KEY_PENDING_INVITE_CODE, null)
        // Storing the same value again is skipped, which also avoids a second analytics event.
        if (code == previousCode) {
            return
        } else if (previousCode == null && code != "") {
            analytics.trackEvent("invite_accepting_pending")
        }
        preferences.edit {
            putString(KEY_PENDING_INVITE_CODE, code)
        }
    }

    companion object {
        private const val KEY_PENDING_INVITE_CODE = "dralalio.launcher.key.PENDING_INVITE_CODE"
    }
}
