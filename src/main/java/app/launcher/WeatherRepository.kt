/*
 * Keeps the latest weather result, decides when to fetch it again, and reacts to preference
 * changes and clock ticks. Clock ticks reach refreshIfNeeded, which launches a single fetch job
 * once nextCheck has passed. refreshWeather resolves the location, moving it only for a real
 * change, and picks a language before fetching on the IO dispatcher. updateState stores each new
 * result and derives nextCheck and the condition window from it. It then notifies the widget
 * listener and any suggestion card.
 */
package app.launcher

import kotlinx.serialization.json.Json
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.PowerManager
import dralalio.launcher.R
import dralalio.launcher.backend.weather.model.WeatherResponse
import dralalio.launcher.weather.NoWeatherDataException
import dralalio.launcher.weather.location.NoLocationException
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class WeatherRepository(
    val context: Context,
    val scope: CoroutineScope,
    val prefs: SharedPreferences,
    val home: ItemData,
    val session: WeatherSession,
    val listeners: ListenerRegistry,
    val clock: WeatherRepository2,
    val remote: Badge2,
    val json: Json,
    val units: UnitConverter,
    val grid: SheetHost,
    val locationProvider: LocationProvider,
    val logger: ClientCredentialsProvider,
    val config: RemoteConfig,
) : SharedPreferences.OnSharedPreferenceChangeListener, TimeListener, ItemProvider {
    /**
     * Holds a ResultBox that is either a failure or a WeatherData value, read through
     * ResultBox.valueOrNull. It starts as a failure, so readers see no data until the first fetch.
     */
    var state: Any = ResultBox.failure(NoWeatherDataException("Weather not fetched yet"))

    /**
     * Condition window from WeatherData.getConditionChange. refreshIfNeeded recomputes it once now
     * passes its expiry, even when no fetch is due.
     */
    var cached: CacheWindow? = null
    /**
     * Epoch millis before which unforced refreshes are skipped. It is set only by updateState.
     */
    var nextCheck: Long = 0
    /**
     * The running fetch, kept so that refreshIfNeeded starts no second fetch while one is active.
     */
    var refreshJob: Job? = null
    var suggestionCard: WeatherCard? = null
    var listener: WidgetController? = null
    /**
     * Location used for the last completed fetch, compared in handleLocationChange.
     */
    var lastLocation: GeoLocation? = null
    var counter: Int = 0

    init {
        scope.launch {
            StartupRefreshBlock(this@WeatherRepository).invoke(this)
        }
    }

    /**
     * Only ENTER_LOCATION is supported; require throws IllegalArgumentException for any other key.
     * Returns true when weather is enabled but no location has been saved yet.
     */
    override fun accepts(key: BatchEvent): Boolean {
        require(key == BatchEvent.ENTER_LOCATION)
        val session = session as WeatherPreferences
        return session.isEnabled() && session.getSavedLocation() == null
    }

    override fun provide(key: BatchEvent, carrier: ProviderCallback): BatchActionResult {
        require(key == BatchEvent.ENTER_LOCATION)
        val command = SwitchFunction(11, this@WeatherRepository)
        return Ads.create(carrier.ads, carrier, R.string.weather_enter_location, null, 0, R.drawable.ic_ip_act_location, command, 220)
    }

    /**
     * Android passes a null key when preferences are cleared, and that case is ignored.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        key ?: return

        // Rebuilds the current data with the current unit setting, keeping forecast and creation
        // time, so no network fetch is needed. Without data it does nothing.
        fun handleConditionFlip() {
            val existing = ResultBox.valueOrNull(state) as WeatherData? ?: return
            val useMetric = (session as WeatherPreferences).shouldUseMetricUnits()
            val mapped = WeatherData(existing.forecast, existing.createdTimestamp, useMetric)
            updateState(mapped)
        }
        // Clears when nothing has been fetched yet or the saved location differs from the fetched
        // one. The ENTER_LOCATION provider is then re-evaluated, since its accepts result depends
        // on the saved location.
        fun handleLocationChange() {
            val session = session as WeatherPreferences
            if (lastLocation == null || session.getSavedLocation() != lastLocation) {
                clearWeatherCache()
                val listener = BatchEvent.ENTER_LOCATION
                listeners.updateListener(listener, this@WeatherRepository)
            }
        }
        // Removing the language key does not clear the cache; only setting it does.
        fun handleLanguageChange() {
            if (!prefs.contains("dralalio.launcher.key.WEATHER_LANGUAGE")) return
            clearWeatherCache()
        }

        // Of the location keys, only the longitude key triggers a check.
        when (key) {
            "dralalio.launcher.key.USE_METRIC_UNITS" -> handleConditionFlip()
            "dralalio.launcher.key.WEATHER_LOCATION_LONG" -> handleLocationChange()
            "dralalio.launcher.key.WEATHER_LANGUAGE" -> handleLanguageChange()
        }
    }

    /**
     * Setting a failure first makes updateState set nextCheck to now and cached to null, so the
     * next tick may fetch again.
     */
    fun clearWeatherCache() {
        updateState(ResultBox.failure(NoWeatherDataException("Cache cleared")))
        scope.launch {
            ClearCacheBlock(this@WeatherRepository).invoke(this)
        }
    }

    /**
     * Worked example: data created at 0 with nextCheck 3,600,000. A forced call at 1,000,000
     * exceeds the 900,000 high interval and fetches. A forced call at 600,000 returns early, and
     * an unforced call before nextCheck always returns.
     */
    fun refreshIfNeeded(force: Boolean, now: Long) {
        val frame = cached
        val data = ResultBox.valueOrNull(state) as WeatherData?
        if (frame != null && now > frame.expiry) {
            cached = data?.getConditionChange(now)
            listener?.dispatchState()
        }
        if (now < nextCheck) {
            if (!force || data == null) return
            val boost = config.get("weather_refresh_interval_high") ?: 900000L
            if (now <= data.createdTimestamp + boost) return
        }
        val job = refreshJob
        // An active job blocks a new fetch; cancelling a finished job has no effect.
        if (job != null && job.isActive) return
        job?.cancel(null)
        val replacement = scope.launch {
            WeatherFetcher(this@WeatherRepository).fetch(this)
        }
        refreshJob = replacement
    }

    /**
     * Remote config value, else 3,600,000 ms (one hour).
     */
    fun getDefaultRefreshInterval(): Long = config.get("weather_refresh_interval_default") ?: 3600000L

    /**
     * The caller supplies the creation timestamp, and units follow the current preference.
     */
    fun parseWeatherResponse(body: String, timestamp: Long): WeatherData {
        val response = json.decodeFromString(WeatherResponse.serializer(), body)
        return WeatherData(response.forecast, timestamp, (session as WeatherPreferences).shouldUseMetricUnits())
    }

    /**
     * Returns a new fix only when the last check is at least two hours old, a fix is found that is
     * not older than that check, and it lies at least 5 km away; otherwise it returns null. A
     * stored timestamp in the future counts as 0.
     */
    suspend fun refreshLocationIfMoved(source: GeoLocation): Location? {
        val now = System.currentTimeMillis()
        val session = session as WeatherPreferences
        val saved = session.preferences.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L)
            .takeIf { it < now } ?: 0L
        val age = now - saved
        // The location was checked within the last two hours
        if (age < 7_200_000L) return null
        // True while the last check is under a day old; passed to resolveLocation as
        // freshRequired.
        val bypassCache = age < 86_400_000L
        // Fixes older than two hours are rejected.
        val minTime = now - 7_200_000L
        val best = resolveLocation(context, bypassCache, minTime)
        if (best == null) {
            // No fix for over two weeks: drop the stored location unless in power save mode
            if (age > 1_209_600_000L && saved != 0L) {
                val powerManager = context.getSystemService("power") as PowerManager?
                if (powerManager == null || !powerManager.isPowerSaveMode) {
                    session.clearLocation()
                }
            }
            return null
        }
        // A fix older than the last check is not newer information.
        if (best.time < saved) return null
        val result = FloatArray(1)
        // Writes the distance in meters into result[0].
        Location.distanceBetween(source.latitude.toDouble(), source.longitude.toDouble(), best.latitude, best.longitude, result)
        // Moves under 5 km only refresh the check timestamp
        return if (result[0] < 5_000f) {
            prefs.edit().putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", now).apply()
            null
        } else {
            best
        }
    }

    /**
     * Builds the request on the IO dispatcher; without a request there is no result. A cached fix
     * is tried before a fresh one, and both reject fixes older than minTime and map
     * NoLocationException to null.
     */
    suspend fun resolveLocation(context: Context, freshRequired: Boolean, minTime: Long): Location? {
        val request = withContext(Dispatchers.IO) {
            LastLocationBlock(this@WeatherRepository, context).invoke()
        }
        request ?: return null
        val received = locationProvider as LocationProvider2

        suspend fun resolveCachedLocation(): Location? {
            try {
                val cached = received.requestLocationUpdate(request)
                return cached.takeIf { it.time >= minTime }
            } catch (e: NoLocationException) {
                return null
            }
        }

        suspend fun requestFreshLocation(): Location? {
            val manager = context.getSystemService("power") as PowerManager?
            if (manager?.isPowerSaveMode == true) return null
            try {
                val location = received.requestFreshLocation(request, freshRequired)
                return location.takeIf { it.time >= minTime }
            } catch (e: NoLocationException) {
                return null
            }
        }

        return resolveCachedLocation() ?: requestFreshLocation()
    }

    /**
     * Example: 10 minutely entries with 3 at 0.1 or more give a ratio of 0.3 and the high interval
     * of 900,000 ms. Ratios of 0 or 1 use the default interval. Without data, nextCheck becomes
     * now.
     */
    fun updateState(result: Any) {
        state = result
        val timestamp = System.currentTimeMillis()
        val data = ResultBox.valueOrNull(result) as WeatherData?
        val refreshAt = if (data != null) {
            val forecast = data.forecast
            val minutely = forecast.minutely
            // Refresh more often when only part of the next minutes expect precipitation
            val delay = if (minutely.isNotEmpty()) {
                val precipitationOnset = minutely.count { it.precipitation >= 0.1f }
                val ratio = precipitationOnset / minutely.size.toDouble()
                if (ratio < 0.1 || ratio > 0.9) {
                    getDefaultRefreshInterval()
                } else {
                    config.get("weather_refresh_interval_high") ?: 900000L
                }
            } else {
                getDefaultRefreshInterval()
            }
            data.createdTimestamp + delay
        } else {
            timestamp
        }
        nextCheck = refreshAt
        // Condition window is computed relative to the update time, not the data's creation time.
        cached = data?.getConditionChange(timestamp)
        listener?.dispatchState()
        // The card is refreshed, and when its dialog is open the adapter rebuilds its items.
        suggestionCard?.let { card ->
            card.update()
            val card = card.dialog
            if (card != null) {
                val adapter = card.adapter
                adapter.rebuildItems()
            }
        }
    }

    /**
     * Clock ticks never force a fetch.
     */
    override fun onTimeUpdate(now: Long) {
        refreshIfNeeded(false, now)
    }

    companion object {
        /**
         * Overwrites the file weather2 in the cache directory; IOException reaches the caller.
         */
        @Throws(IOException::class)
        fun writeCacheFile(repository: WeatherRepository, fetch: String) {
            val file = File(repository.context.cacheDir, "weather2")
            file.bufferedWriter().use { writer ->
                writer.write(fetch)
            }
        }

        /**
         * Throws NoWeatherDataException when no location is saved. A moved location is only looked
         * up when the dynamic-location flag is set.
         */
        suspend fun refreshWeather(repository: WeatherRepository): WeatherData {
            val session = repository.session as WeatherPreferences
            val location = session.getSavedLocation() ?: throw NoWeatherDataException("location missing")
            val refreshed = if (session.preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
                val raw = repository.refreshLocationIfMoved(location)
                raw?.let { location2 ->
                    GeoLocation(location2)
                }
            } else {
                null
            }
            val blob = refreshed ?: location
            // Without a stored language, one is derived from the device locales and stored, so
            // later calls reuse it.
            val language = session.languagePreference.value as String? ?: run {
                val configuration = session.context.resources.configuration
                val locales = if (BuildFlags.useLocaleList) {
                    val list = configuration.locales.let { locales -> List(locales.size()) { locales.get(it) } }
                    // An empty locale list falls back to English.
                    if (list.isEmpty()) {
                        val languageTag = Locale.ENGLISH
                        listOf(languageTag)
                    } else {
                        list
                    }
                } else {
                    val locale = configuration.locale
                    listOf(locale)
                }
                // First locale with a listed code wins, and codes are tried in array order. For
                // pt-BR, "pt" matches before "pt_br"; for zh-CN, only "zh_cn" matches; with no
                // match the result is "en".
                val match = locales.firstNotNullOfOrNull { locale ->
                    languageCodes
                        .firstOrNull { candidate ->
                            candidate == locale.language || candidate == "${locale.language}_${locale.country.lowercase(Locale.ROOT)}"
                        }
                } ?: "en"
                val preference = session.languagePreference
                preference.value = match
                match
            }
            val weatherData = withContext(Dispatchers.IO) {
                FetchForecastBlock(repository, blob, language).invoke()
            }
            // Set before any save, so handleLocationChange compares against the location actually
            // fetched.
            repository.lastLocation = blob
            // An unchanged location returns without saving anything.
            refreshed ?: return weatherData
            val saved = withContext(Dispatchers.IO) {
                PostFetchSaveBlock(repository, blob).invoke()
            }
            session.saveLocation(saved, true)
            return weatherData
        }

        /**
         * Order matters, because the locale matching above takes the first matching entry.
         */
        val languageCodes: Array<String> = arrayOf(
            "af",
            "al",
            "ar",
            "az",
            "bg",
            "ca",
            "cz",
            "da",
            "de",
            "el",
            "en",
            "es",
            "eu",
            "fa",
            "fi",
            "fr",
            "gl",
            "he",
            "hi",
            "hr",
            "hu",
            "id",
            "it",
            "ja",
            "kr",
            "la",
            "lt",
            "mk",
            "no",
            "nl",
            "pl",
            "pt",
            "pt_br",
            "ro",
            "ru",
            "se",
            "sk",
            "sl",
            "sp",
            "sr",
            "sv",
            "th",
            "tr",
            "ua",
            "uk",
            "vi",
            "zh_cn",
            "zh_tw",
            "zu"
        )
    }
}
