package app.launcher

import dralalio.launcher.backend.application.model.ErrorResponse
import dralalio.launcher.internet.BackendFailureException
import dralalio.launcher.util.exception.ParseServerResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

/** A POST of [value] as JSON to [url], authorised by [authorization] when given. */
fun <T> HttpNetworkClient.postSerialized(
    url: HttpUrl,
    value: T,
    serializer: SerializationStrategy<T>,
    authorization: ClientAuthorization? = null,
): Request {
    val json = config.encodeToString(serializer, value)
    val builder = Request.Builder().url(url)
    if (authorization != null) {
        ApiUrls.applyAuthorization(builder, authorization)
    }
    return builder.post(json.toRequestBody(JSON_MEDIA_TYPE)).build()
}

/** Sends this request through [client] and decodes the JSON body with [deserializer]. */
fun <T> Request.getSerialized(deserializer: DeserializationStrategy<T>, client: NetworkClient): T =
    client.execute(this, JsonProcessor(deserializer), BackendErrorParser)

/** Sends this request through [client]; the body of a successful response is not read. */
fun Request.send(client: NetworkClient) {
    client.execute(this, { _, _ -> }, BackendErrorParser)
}

fun Request.Builder.configureJsonResponse(): Request.Builder = header("Accept", "application/json")

class JsonProcessor<T>(private val deserializer: DeserializationStrategy<T>) : Processor<T> {
    override fun process(response: Response, json: Json): T {
        val body = response.body?.string()
            ?: throw ParseServerResponseException("Empty response body", null)
        return try {
            json.decodeFromString(deserializer, body)
        } catch (e: SerializationException) {
            throw ParseServerResponseException("Unexpected response body", e)
        } catch (e: IllegalArgumentException) {
            throw ParseServerResponseException("Unexpected response body", e)
        }
    }
}

/** Reads the backend's ErrorResponse from a failed response. */
object BackendErrorParser : ResponseParser {
    override fun parse(context: Response, options: Json): Exception {
        val body = context.body?.string()
            ?: throw ParseServerResponseException("Empty error body", null)
        return try {
            BackendFailureException(options.decodeFromString(ErrorResponse.serializer(), body))
        } catch (e: SerializationException) {
            throw ParseServerResponseException("Unexpected error body", e)
        } catch (e: IllegalArgumentException) {
            throw ParseServerResponseException("Unexpected error body", e)
        }
    }
}

/** A plain GET of [url], used to see whether the backend answers at all; the call runs on IO. */
internal suspend fun requestBlock(client: HttpNetworkClient, url: HttpUrl) {
    withContext(Dispatchers.IO) {
        Request.Builder().url(url).build().send(client)
    }
}
