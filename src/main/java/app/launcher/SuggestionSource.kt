/*
 * Abstract base for suggestion sources that fills a URL pattern with the encoded query and fetches
 * it through OkHttp. The blocking call runs on the IO dispatcher, and a 2xx response goes to a
 * parser supplied by the caller. HTTP failures and parse-type errors are logged and become an
 * empty list; every other exception reaches the caller.
 */
package app.launcher

import android.net.Uri
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ParseServerResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Base class for suggestion sources.
 */
abstract class SuggestionSource(
    val sourceId: Int,
    val displayName: String,
    val title: String,
    val urlPattern: String,
    val maxResults: Int,
    val timeoutMs: Int,
    val retryCount: Int,
) {

    abstract suspend fun requestSuggestions(query: String): List<String>

    fun buildUrl(query: String): String {
        // The query is trimmed, then percent-encoded, so "  cat food " becomes "cat%20food" before
        // it is placed into the pattern's format specifier.
        val encoded = Uri.encode(query.trim().toString())
        return urlPattern.format(encoded)
    }

    suspend fun fetchSuggestionList(
        client: OkHttpClient,
        query: String,
        returnIfBadRequest: Boolean = false,
        parser: suspend (Response) -> List<String>,
    ): List<String> {
        val request = Request.Builder()
        request.url(buildUrl(query))
        if (returnIfBadRequest) {
            // The browser User-Agent is only added when this flag is true; otherwise OkHttp's own
            // default header is sent.
            request.addHeader("User-Agent", Companion.USER_AGENT)
        }
        val httpRequest = request.build()
        try {
            return withContext(Dispatchers.IO) {
                client.requestWithClient(httpRequest, parser)
            }
        } catch (e: Exception) {
            // Exceptions not listed here are rethrown, including network IOExceptions and
            // coroutine cancellation, so only these cases become an empty result.
            val reason = when (e) {
                is HttpException -> "URL changed or cannot be accessed"
                is ParseServerResponseException, is IllegalArgumentException, is IndexOutOfBoundsException -> "format of returned JSON has changed"
                else -> throw e
            }
            ErrorReporter2.log(e, "$displayName's suggestion API might have changed ($reason)")
            return listOf()
        }
    }

    companion object {
        /**
         * Browser user agent sent with suggestion requests that ask for it.
         */
        private const val USER_AGENT = "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/136.0.7103.126 Mobile Safari/537.36"
    }
}

/**
 * Sends [request] on this client and hands a 2xx response to [parser]; any other status throws
 * HttpException with that code. The response is closed once the parser returns.
 */
suspend fun OkHttpClient.requestWithClient(request: Request, parser: suspend (Response) -> List<String>): List<String> {
    // execute() blocks the thread, which is why fetchSuggestionList wraps this call in
    // Dispatchers.IO.
    newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw HttpException(response.code, null)
        return parser(response)
    }
}
