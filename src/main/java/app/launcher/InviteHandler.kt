package app.launcher

/**
 * The invite backend as the invite manager (ContinuationOwner) uses it: besides the invite this
 * install came with (InviteSource), the signed-in account's own invite code and its share link.
 */
interface InviteHandler : InviteSource {
    /** The invite code that [account] hands out to friends. */
    suspend fun fetchInviteCode(account: Account): String

    /**
     * Creates the share link for [inviteCode]. A blocking network call: callers run it off the
     * main thread. Throws [dralalio.launcher.invite.InviteCreateException] when it fails.
     */
    fun acceptInviteBlock(inviteCode: String): String
}
