package app.launcher

import dralalio.launcher.backend.categorization.model.AppInfoResponse

class AppInfoFetcher(
    private val fetcher: SimilarAppsRepository,
    private val targetPackage: String
) {

    /**
     * Returns null when there is no current account or it has no account id, before any request is
     * built.
     */
    suspend fun fetch(): AppInfoResponse? {
        val user = fetcher.apiService.getCurrentAccount() ?: return null
        val accountId = user.accountId ?: return null

        val urlBuilder = UrlBuilder()
        // The API base is applied before the path segment and query, so "app-info" is appended
        // after it.
        ApiRequests.applyApiBase(urlBuilder, true)
        urlBuilder.addPathSegment("app-info")
        urlBuilder.addQueryParameter("pkg", targetPackage)
        urlBuilder.addQueryParameter(
            "c",
            fetcher.clientInfo.getClientCode().toString()
        )
        val request = urlBuilder.build()

        // The token and account id are attached together as credentials to the built URL.
        val token = fetcher.authTokenSource.fetchToken()
        val credentials = AuthCredentials(token, accountId)

        val requestBuilder = RequestBuilder()
        requestBuilder.url = request
        ApiRequests.applyCredentials(requestBuilder, credentials)
        val authedRequest = requestBuilder.build()

        val response = HttpCalls.execute(
            fetcher.httpClient,
            authedRequest,
            ResponseParser(18, AppInfoResponse.Companion.serializer())
        )

        return response
    }
}
