/*
 * An exception of the purchase flow, with an optional message and cause.
 */
package app

class PurchaseFlowException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
