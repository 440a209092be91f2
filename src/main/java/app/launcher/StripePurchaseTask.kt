/*
 * Posts the serialized purchase request to the external-purchases/checkout path along with a new
 * checkout session and the gift id, then suspends until the response is decoded and returns its
 * result.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest
import dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse

internal suspend fun StripePurchaseTask(
    context: NotifyHost.EngineErrorOrFailure,
    stripeRepository: ProLicenseType,
    input: PurchaseInput
): PurchaseResponse {
    // Segments are appended in order, giving external-purchases/checkout.
    val client = buildAppClient {
        addSegment("external-purchases")
        addSegment("checkout")
    }

    val session = context.session
    val request = PurchaseRequest(stripeRepository)
    val body = PurchaseRequest.serializer()

    // A session is created on every call, so each purchase attempt gets its own.
    val checkoutSession = context.apiService.createCheckoutSession()
    val body2 = CheckoutBody(checkoutSession, input.gift.id)
    val postSerialized = WorkUtils.postSerialized(session, client, request, body, body2, 16)

    val response =
        WorkUtils.suspendWithCallback(
            context.session,
            postSerialized,
            DecodeAction(18, PurchaseResponse.serializer())
        )
    return response.result
}
