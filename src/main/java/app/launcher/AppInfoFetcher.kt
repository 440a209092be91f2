/*
 * Fetches app information for one package from the backend. It resolves the current account,
 * builds an app-info URL that carries the package and the client code, and authorizes the request
 * with a token and the account id. It then executes the request and parses the response.
 */
package app.launcher

import dralalio.launcher.backend.categorization.model.AppInfoResponse
import okhttp3.HttpUrl
import okhttp3.Request

class AppInfoFetcher(
    private val fetcher: SimilarAppsRepository,
    private val targetPackage: String
) {

    suspend fun fetch(): AppInfoResponse? {
        // If there is no current account, or the account has no id, no request is made and the
        // result is null.
        val user = fetcher.apiService.getCurrentAccount() ?: return null
        val accountId = user.accountId ?: return null

        val urlBuilder = HttpUrl.Builder()
        ApiUrls.configure(urlBuilder, true)
        urlBuilder.addPathSegment("app-info")
        urlBuilder.addQueryParameter("pkg", targetPackage)
        urlBuilder.addQueryParameter(
            "c",
            fetcher.clientInfo.getClientCode().toString()
        )
        val request = urlBuilder.build()

        // A token is fetched on each call and paired with the account id read above.
        val token = fetcher.authTokenSource.fetchToken()
        val credentials = SessionAuthorization(token, accountId)

        val requestBuilder = Request.Builder()
        requestBuilder.url(request)
        ApiUrls.applyAuthorization(requestBuilder, credentials)
        val authedRequest = requestBuilder.build()

        val response = HttpCalls.execute(
            fetcher.httpClient,
            authedRequest,
            ResponseParser(18, AppInfoResponse.Companion.serializer())
        )

        return response
    }
}
