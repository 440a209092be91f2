package app.launcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.weather.NoWeatherDataException
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import org.koin.core.context.GlobalContext

/**
 * Start of a WeatherRepository: shows the last stored response until the first fetch, hooks the
 * repository up to its preferences, the clock ticks and the location card (WidgetController undoes
 * these on teardown), then checks whether a fetch is due.
 */
class StartupRefreshBlock(private val repository: WeatherRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cached = withContext(Dispatchers.IO) {
            val file = File(repository.context.cacheDir, "weather2")
            if (file.exists()) repository.parseWeatherResponse(file.readText(), file.lastModified()) else null
        }
        if (cached != null) {
            repository.updateState(cached)
        }
        repository.prefs.registerOnSharedPreferenceChangeListener(repository)
        (repository.home as ClockDisplay).listeners.add(repository)
        repository.listeners.register(BatchEvent.ENTER_LOCATION, repository)
        repository.refreshIfNeeded(false, System.currentTimeMillis())
    }
}

/** Deletes the stored response (WeatherRepository.writeCacheFile's file). */
class ClearCacheBlock(private val repository: WeatherRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            File(repository.context.cacheDir, "weather2").delete()
        }
    }
}

/** The fused location client, or null while the app may not read the location. */
class LastLocationBlock(private val repository: WeatherRepository, private val context: Context) {
    operator fun invoke(): FusedLocationProviderClient? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        return LocationServices.getFusedLocationProviderClient(context)
    }
}

/**
 * Fetches the forecast for [location] in [language] from the backend, through the app's own
 * client, stores the raw response and parses it. A backend that cannot be reached or answers with
 * an error gives NoWeatherDataException with that cause (WeatherFetcher retries the unreachable
 * case).
 */
class FetchForecastBlock(private val repository: WeatherRepository, private val location: GeoLocation, private val language: String) {
    operator fun invoke(): WeatherData {
        val client = repository.connectionWaiter
        val url = ApiUrls.configure(HttpUrl.Builder(), false)
            .addPathSegment("weather")
            .addQueryParameter("lat", location.latitude.toString())
            .addQueryParameter("lon", location.longitude.toString())
            .addQueryParameter("lang", language)
            .build()
        val builder = Request.Builder().url(url).configureJsonResponse()
        ApiUrls.applyAuthorization(builder, ClientAuthorization(repository.logger.getCredentials().token))
        val body = try {
            client.execute(builder.build(), { response, _ -> response.body?.string() ?: "" }, BackendErrorParser)
        } catch (e: ServerConnectionException) {
            throw NoWeatherDataException("Weather request failed", e)
        }
        WeatherRepository.writeCacheFile(repository, body)
        return repository.parseWeatherResponse(body, System.currentTimeMillis())
    }
}

/** The place name for a location found after a move, to be saved with it. */
class PostFetchSaveBlock(private val repository: WeatherRepository, private val location: GeoLocation) {
    operator fun invoke(): ForecastPayload = repository.locationProvider.reverseGeocode(location)
}

/** The app's backend client; WeatherFetcher waits on it between retries, FetchForecastBlock sends through it. */
val WeatherRepository.connectionWaiter: HttpNetworkClient
    get() = GlobalContext.get().get()

/** Returns once the backend answers again. */
suspend fun HttpNetworkClient.await() = retryWithBackoff()
