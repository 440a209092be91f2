package dralalio.launcher.niagarald

import android.provider.Settings
import app.launcher.ApiUrls
import app.launcher.ClientAuthorization
import app.launcher.HttpNetworkClient
import app.launcher.PendingEvent
import app.launcher.getSerialized
import app.launcher.postSerialized
import app.launcher.send
import dralalio.launcher.backend.account.email.model.EmailSignInRequest
import dralalio.launcher.backend.account.email.model.VerifyEmailRequest
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * POST verify-email: the backend mails a sign-in code to [email], written in [languages]
 * (VerifyEmailCoroutine's request and error mapping).
 */
fun HttpNetworkClient.requestEmailSignIn(
    email: String,
    languages: List<Locale>,
    isResend: Boolean,
    authorization: ClientAuthorization,
) {
    try {
        val url = ApiUrls.configure(HttpUrl.Builder(), true).addPathSegment("verify-email").build()
        val body = VerifyEmailRequest(email, languages.map { it.toLanguageTag() }, isResend)
        postSerialized(url, body, VerifyEmailRequest.serializer(), authorization).send(this)
    } catch (e: ServerUnreachableException) {
        throw VeException(0, e)
    } catch (e: ServerConnectionException) {
        throw VeException(3, e)
    }
}

/** Signs in (or attaches) with the mailed [code] at [url] (EmailSignInCoroutine's request). */
fun HttpNetworkClient.verifyEmail(
    url: HttpUrl,
    email: String,
    code: String,
    authorization: ClientAuthorization,
): AuthenticationResponse {
    val deviceId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
    val body = EmailSignInRequest(email, code, NiagaraldAccountManager.deviceName, deviceId)
    return postSerialized(url, body, EmailSignInRequest.serializer(), authorization)
        .getSerialized(AuthenticationResponse.serializer(), this)
}

/** Signs in (or attaches) with a Play purchase at [url]. */
fun HttpNetworkClient.attachPurchase(
    url: HttpUrl,
    purchase: PendingEvent,
    authorization: ClientAuthorization,
): AuthenticationResponse {
    // No request model for this endpoint is in the code; the purchase goes as sku and token.
    val body = buildJsonObject {
        put("sku", purchase.subtitle)
        put("purchase_token", purchase.title)
    }
    return postSerialized(url, body, JsonObject.serializer(), authorization)
        .getSerialized(AuthenticationResponse.serializer(), this)
}

/** Sends [request] and reads the new session token from the answer. */
fun HttpNetworkClient.authenticate(request: Request): AuthenticationResponse =
    request.getSerialized(AuthenticationResponse.serializer(), this)

fun HttpNetworkClient.execute(request: Request) {
    request.send(this)
}

/** PendingEvent's duration field holds the purchase time, as PurchaseInfo's does. */
val PendingEvent.purchaseTime: Long
    get() = duration

/** A voided or no longer enabled purchase. */
fun PendingEvent.isInactive(): Boolean = isVoided || !isEnabled

/** Every purchase that is not voided unlocks Pro. */
fun PendingEvent.grantsPremium(): Boolean = !isVoided

val EmailSignInRequestDetails.email: String
    get() = emailAddress

val EmailSignInRequestDetails.createdAt: Long
    get() = emailRequestTimestamp
