package app.launcher

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Where the backend lives and how requests to it are authorised. The base URL is not part of
 * the app: it is read from the system property [BASE_URL_PROPERTY] and defaults to a server on
 * this machine.
 */
object ApiUrls {

    const val BASE_URL_PROPERTY = "dralalio.launcher.backend_url"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    fun baseUrl(): HttpUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).toHttpUrl()

    /**
     * Points [builder] at the backend; path segments added afterwards follow the base path.
     * [accountApi] chose between two hosts of the backend; both are the one base URL here.
     */
    @JvmStatic
    fun configure(builder: HttpUrl.Builder, accountApi: Boolean): HttpUrl.Builder {
        val base = baseUrl()
        builder.scheme(base.scheme).host(base.host).port(base.port)
        for (segment in base.pathSegments) {
            if (segment.isNotEmpty()) builder.addPathSegment(segment)
        }
        return builder
    }

    /** The client token goes in every request; a session adds the user's bearer token. */
    @JvmStatic
    fun applyAuthorization(builder: Request.Builder, authorization: ClientAuthorization) {
        builder.header("X-Niagara-APIToken", authorization.token)
        if (authorization is SessionAuthorization) {
            builder.header("Authorization", "Bearer " + authorization.sessionToken)
        }
    }
}

/** Authorises a request as coming from this client, without a signed-in user. */
open class ClientAuthorization(val token: String)

/** Authorises a request for the signed-in user's session. */
class SessionAuthorization(token: String, val sessionToken: String) : ClientAuthorization(token)
