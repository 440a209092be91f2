/*
 * Requests a pricing overview for the user's country and locale, keying the call by a registered
 * session and the current account, then decodes the JSON reply and returns only its overview.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse
import dralalio.launcher.niagarald.NiagaldAccountManager
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class PricingOverviewFetch(private val host: NotifyHost) {

    suspend fun fetch(): Any? {
        // The app's own locale is loaded and used only when the build flag is set; otherwise the
        // JVM default locale applies.
        val locale = if (BuildFlags.localeFormatting) {
            AppLocale.ensureLoaded()
            AppLocale.current()
        } else {
            Locale.getDefault()
        }
        // If no country resolves, the request is sent with a null country code.
        val countryCode = FontModes.DEFAULT.resolveCountry(host.context)?.value
        val request = PricingOverviewRequest(countryCode, locale)
        val body = requestBody { request }
        val captured = host.notifier.registerSession()
        val scope = host.scope as NiagaldAccountManager
        val account = scope.getCurrentAccount()
        // Without a signed-in account the session key carries no account id
        val key =
            if (account == null) SessionKey(captured, 0.toByte())
            else AccountSessionKey(captured, account.sessionId)
        val httpRequest = RequestBuilder()
        httpRequest.flow = body
        httpRequest.collectFlow(key)
        val built = httpRequest.build()
        val serializer: KSerializer<PricingOverviewResponse> = PricingOverviewResponse.serializer()
        // Only the decoded response's overview is returned.
        return host.client.executeRequest(built) { json -> Json.decodeFromString(serializer, json) }.overview
    }
}
