package dralalio.launcher.util.exception

import app.launcher.ItemInfo3

/**
 * Verifying or attaching a purchase failed; errorCode tells which step, purchase is the one
 * concerned.
 */
class PvException(
    @JvmField val errorCode: Int,
    val purchase: ItemInfo3?,
    cause: Throwable?,
) : Exception("errorCode=$errorCode", cause) {

    /**
     * Whether the failure is the user closing the Play purchase flow.
     */
    fun isCancelled(): Boolean = (cause as? BrException)?.isCancelled() == true
}
