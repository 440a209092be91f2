package app.launcher

// The signed-in account (what NiagaraldAccountManager.getCurrentAccount returns).
typealias Account = GiftInfo

// The invite code this install came with, and its check and acceptance for an account.
interface InviteSource {
    suspend fun resolveInviteCode(): String?

    suspend fun acceptInvite(account: Account, code: String)

    suspend fun checkInvite(account: Account, code: String)

    fun storePendingInvite(code: String)
}
