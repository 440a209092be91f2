/*
 * Sends an authenticated verify-email POST: it builds the endpoint URL, serializes the email, list
 * and notify flag as a VerifyEmailRequest, attaches a bearer access token and executes the call
 * through the account manager's client. Two connection failures are rethrown as VeException with
 * distinct codes.
 */
package app.launcher

import dralalio.launcher.backend.account.email.model.VerifyEmailRequest
import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import okhttp3.HttpUrl

class VerifyEmailCoroutine(
    val accountApi: NiagaraldAccountManager,
    val email: String,
    val list: List<String>,
    val notify: Boolean
) {
    suspend fun verify() {
        try {
            val client = accountApi.client
            val urlBuilder = HttpUrl.Builder()
            ApiUrls.configure(urlBuilder, true)
            urlBuilder.addPathSegment("verify-email")
            val requ = urlBuilder.build()
            val payloadPatch = VerifyEmailRequest(email, list, notify)
            val serial = VerifyEmailRequest.serializer()
            // The token is fetched on every call, before the request is built, because it is fixed
            // into the request's auth header.
            val token: String = accountApi.authTokenProvider.fetchAccessToken()
            val request = client.postSerialized(requ, payloadPatch, serial, BearerAuth(token))
            accountApi.client.executeRequest(request, ResponseHandler())
        } catch (visibility: ServerUnreachableException) {
            // Unreachable server maps to code 0 and connection failure to code 3; other exceptions
            // propagate unchanged.
            throw VeException(0, visibility)
        } catch (confirm: ServerConnectionException) {
            throw VeException(3, confirm)
        }
    }
}
