/*
 * Runs launcher HTTP requests through one OkHttpClient and tracks connectivity. Construction
 * builds the client with a retry interceptor and, when remote config allows, a disk cache. execute
 * makes one blocking call, turns transport failures and non-2xx codes into exceptions, and hands
 * successful responses to a processor. retryWithBackoff checks hasInternetConnection before each
 * requestOnce attempt and doubles its wait after each failure.
 */
package app.launcher

import kotlinx.serialization.json.Json
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import dralalio.launcher.util.exception.ClientIsOutdatedException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.File
import java.io.IOException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * config is the Json instance given to both the processor and the error parser in execute.
 */
class HttpNetworkClient(
    val appContext: Context,
    @JvmField val config: Json,
    private val versionInfo: Handler2,
    remoteConfig: RemoteConfig,
) : NetworkClient, Marker4 {

    private val httpClient: OkHttpClient =
        OkHttpClient.Builder().run {
            // Added before build() because a built OkHttpClient cannot be changed, so every call
            // from execute passes through this interceptor.
            interceptors().add(RetryInterceptor(2))

            // Only an explicit true turns caching on, and any other result builds a client with no
            // cache. The cache lives in cacheDir/http_cache and is capped at HTTP_CACHE_SIZE (10
            // MiB).
            if (remoteConfig.getBoolean("enable_http_cache") == true) {
                cache(Cache(File(appContext.cacheDir, "http_cache"), HTTP_CACHE_SIZE))
            }
            build()
        }

    private val connectivityManager = LazyValue {
        // The lookup waits until first use, and the !! makes a missing service fail with
        // NullPointerException on that first access rather than during construction.
        appContext.getSystemService(ConnectivityManager::class.java)!!
    }

    fun getConnectivityManager(): ConnectivityManager {
        return connectivityManager.value as ConnectivityManager
    }

    private companion object {
        // Not in the code; a size the HTTP cache needs.
        const val HTTP_CACHE_SIZE = 10L * 1024 * 1024


        /**
         * Builds the URL through ApiUrls, then calls requestBlock on the Main dispatcher, so the
         * caller suspends until requestBlock returns or throws. Whatever it throws reaches
         * retryWithBackoff.
         */
        private suspend fun requestOnce(client: HttpNetworkClient) {
            val builder = HttpUrl.Builder()
            ApiUrls.configure(builder, false)
            val request = builder.build()
            withContext(Dispatchers.Main) {
                requestBlock(client, request)
            }
        }
    }

    // Network settings
    // -----------------------------------------------------------------------------------------
    fun openNetworkSettings() {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
        // both branches set it.
        if (FeatureFlags.hasSettingsPanel) {
            // Settings.Panel.ACTION_INTERNET_CONNECTIVITY as action with Intent Flag `FLAG_ACTIVITY_NEW_TASK`
            val intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        } else {
            // Settings.ACTION_WIFI_SETTINGS as action in a new, cleared task started on top of home
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS.toString()).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
                addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            }
            appContext.startActivity(intent)
        }
    }

    // Connectivity state
    // -----------------------------------------------------------------------------------------
    fun hasInternetConnection(): Boolean {
        var result = false
        // The result is false when there is no active network (null capabilities) or when reading
        // the capabilities throws SecurityException.
        if (FeatureFlags.useNetworkCapabilities) {
            try {
                val cm = getConnectivityManager()
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities != null) {
                    result = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            } catch (e: SecurityException) {
                result = false
            }
        } else {
            // On the legacy path only WIFI, MOBILE or ETHERNET count as online. A null network
            // info or any other type leaves result false.
            val netQuerier = getConnectivityManager().activeNetworkInfo
            when (netQuerier?.type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET,
                -> result = true
            }
        }
        return result
    }

    // Reconnection with exponential backoff
    // -----------------------------------------------------------------------------------------
    public suspend fun retryWithBackoff() {
        // Initial delay for the first retry
        delay(2000)

        // The delay doubles after each failure: 1000, 2000, 4000 ms and so on up to 4,096,000 ms.
        // The thirteenth doubling (8,192,000) is clamped to maxDelay, 7,200,000 ms.
        var currentDelay = 1000L
        val maxDelay: Long = 7200000
        val maxRetryDuration = Int.MAX_VALUE // 2^31 - 1

        // The loop makes Int.MAX_VALUE - 1 attempts and returns at the first success. One more
        // attempt follows after the loop, and its failure is swallowed.
        for (retryCount in 0..<maxRetryDuration - 1) {
            try {
                // The connectivity check runs on IO. When offline it throws, so requestOnce is
                // skipped for this attempt.
                withContext(Dispatchers.IO) {
                    if (!hasInternetConnection()) {
                        throw ServerUnreachableException(2, IOException())
                    }
                }
                requestOnce(this@HttpNetworkClient)
                // If successful, exit the retry loop
                return
            } catch (e: ServerConnectionException) {
                // Wait with exponential backoff
                delay(currentDelay)
                currentDelay = min((currentDelay * 2.0).toLong(), maxDelay)
            }
        }
        try {
            withContext(Dispatchers.IO) {
                if (!hasInternetConnection()) {
                    throw ServerUnreachableException(2, IOException())
                }
            }
            requestOnce(this@HttpNetworkClient)
        } catch (e: ServerConnectionException) {
            // The last attempt failed; the failure is ignored
        }
    }

    override fun <T> execute(
        httpRequest: Request,
        processor: Processor<T>,
        responseParser: ResponseParser,
    ): T {
        // The cast requires versionInfo to be a DefaultLauncherTracker. When isLauncherDefault is
        // true, the call throws before touching the network.
        if ((versionInfo as DefaultLauncherTracker).isLauncherDefault) throw ClientIsOutdatedException()

        // Both IOException and IllegalStateException from execute() are rethrown as
        // ServerUnreachableException, with the original kept as the cause.
        val response = try {
            httpClient.newCall(httpRequest).execute()
        } catch (e: IOException) {
            throw ServerUnreachableException(2, e)
        } catch (e: IllegalStateException) {
            throw ServerUnreachableException(2, e)
        }
        // Only 200–299 counts as success. For example, a 304 or 404 goes to responseParser and
        // ends in an HttpException carrying that code.
        val isSuccessful = response.code in 200..299

        // use closes the response on both the success path and the HttpException path.
        return response.use {
            if (!isSuccessful) {
                throw HttpException(
                    response.code,
                    responseParser.parse(response, config),
                )
            }

            val body = processor.process(response, config)
            // A processor must return data taken from the body. Returning the Response itself
            // fails with IllegalArgumentException, because use closes it on return.
            require(body != response) {
                "You're not allowed to return the response because it will be closed directly after."
            }
            body
        }
    }
}
