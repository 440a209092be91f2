/*
 * Returns a coroutine block that runs runInviteFlow with these arguments, with receiveInviteKey
 * placed before the callback, and yields its result.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

fun referrerInvite(
    context: Context,
    action: String,
    inviteCode: InviteCode,
    blockAfterInviteConfirmed: suspend (Boolean) -> Unit,
    receiveInviteKey: String
): suspend CoroutineScope.() -> Any? = {
    runInviteFlow(context, action, inviteCode, receiveInviteKey, blockAfterInviteConfirmed)
}
