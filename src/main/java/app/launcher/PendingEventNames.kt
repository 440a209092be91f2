package app.launcher

// PurchaseManager.kt's names for a stored purchase (PendingEvent): its data-class copy and flag
// checks.

/** A copy with the given fields replaced; the purchase token (name) and the jwt (label) are kept. */
fun PendingEvent.copy(
    path: String = this.path,
    lengthBytes: Long = this.lengthBytes,
    mimeType: String = this.mimeType,
    flags: Int = this.flags,
): PendingEvent = PendingEvent(name, path, lengthBytes, mimeType, label, flags)

/** Whether the store no longer reports this purchase: mergePurchases marks such entries with bit 8. */
val PendingEvent.isMissing: Boolean
    get() = isVoided()

val PendingEvent.canDelete: Boolean
    get() = canDelete()
