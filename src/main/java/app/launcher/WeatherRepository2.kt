/*
 * Turns typed location text or stored settings into forecast payloads and drives the weather
 * widget setup through actions dispatched on the scope. resolveLocation reads the text as a
 * coordinate pair when it can, and otherwise falls back to a place lookup on the IO dispatcher.
 * updateWidget loads the widget state first, then branches on the current location result into
 * either a permission check or handleLocationUpdate. Those paths end in scheduleWidgetUpdate or
 * refreshWeatherWidget, each of which finishes by dispatching a widget action. Several helpers
 * hand a Ref.ObjectRef to an action and read its element only after dispatchForResult returns.
 */
package app.launcher

import kotlin.jvm.internal.Ref

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.backend.weather.model.WeatherCondition
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherRepository2(
    private val context: Context, private val preferences: SharedPreferences,
    private val locationProvider: PermissionChecker, private val permissions: EmptyMarker7,
    private val cacheStore: DialogHost, private val weatherApi: Updates,
    private val scope: AuthService, private val locationSettings: ActivityLauncher,
    private val widgetUpdater: ItemData, private val testMode: Repository,
    private val forecastRepository: LocationProvider, private val unitsProvider: WeatherSession,
    private val errorReporter: ErrorReporter
) : WeatherRepository {

    companion object

    override fun refresh() {
        ActionDispatcher.dispatch(scope, ForecastQuery(this, 0))
    }

    /**
     * Accepts only values from -180 to 180 inclusive and returns null on a parse error or an
     * out-of-range value. It uses the locale-aware format, so with a comma-decimal locale "12,5"
     * yields 12.5.
     */
    internal fun parseCoordinate(format: NumberFormat, text: String): Float? {
        try {
            val number = format.parse(text)
            if (number != null) {
                val value = number.toFloat()
                if (-180f <= value && value <= 180f) {
                    return value
                }
            }
        } catch (e: ParseException) {
        }
        return null
    }

    /**
     * Empty text fails at once, before any parsing or lookup.
     */
    internal suspend fun resolveLocation(text: String): ForecastPayload {
        if (text.isEmpty()) {
            throw InvalidLocationException()
        }
        // Text without letters, such as "48.1 11.5", is read as latitude and longitude
        val values = if (text.none { it.isLetter() } && text.contains(" ")) {
            try {
                // Splits on both spaces and commas and drops empty parts, so "48.1, 11.5" becomes
                // [48.1, 11.5]. Any part that is not a number makes toFloat throw, and the whole
                // result becomes null.
                text.split(" ", ",").mapNotNull { part -> if (part.isNotEmpty()) part.toFloat() else null }
            } catch (e: NumberFormatException) {
                null
            }
        } else {
            null
        }
        // Needs exactly two values, with latitude within ±90 and longitude within ±180. For
        // example, "95 10" fails this check and is sent to the place lookup instead.
        val coordinates = if (values != null && values.size == 2 &&
            !(abs(values[0]) > 90.0) && !(abs(values[1]) > 180.0)
        ) {
            GeoLocation(values[0], values[1])
        } else {
            null
        }
        if (coordinates != null) {
            return withContext(Dispatchers.IO) { forecastForCoordinates(this@WeatherRepository2, coordinates) }
        }
        // A place lookup that finds nothing is reported as the same exception as empty text.
        return withContext(Dispatchers.IO) { forecastForPlace(this@WeatherRepository2, text) }
            ?: throw InvalidLocationException()
    }

    private suspend fun getCurrentLocation(): LocationResult? {
        val condition = ForecastQuery(this, 1)
        val result = scope.request(condition) as QueryResponse<LocationResult>
        val segment = result.items
        // The response may hold at most one item; more than one makes require throw. No items
        // gives null.
        require(segment.size <= 1)
        return segment.firstOrNull()
    }

    private suspend fun handleLocationUpdate(activity: WeakReference<Any>, setupOnly: Boolean) {
        // A setup request or test mode asks a three-way question. POSITIVE goes on to the
        // permission check, NEGATIVE skips straight to scheduling, and ZERO stops.
        if (setupOnly || FeatureFlags.testMode) {
            val result = ActionDispatcher.dispatchForResult(
                scope,
                FlagAction(setupOnly, 2)
            ) as SignValue
            when (result) {
                SignValue.POSITIVE -> checkLocationPermission(activity, allowSkip = false, setupOnly = setupOnly)
                SignValue.NEGATIVE -> scheduleWidgetUpdate(activity)
                SignValue.ZERO -> return
            }
        } else {
            // Outside setup, only a POSITIVE answer continues; every other answer silently stops.
            val result = ActionDispatcher.dispatchForResult(scope, CaseAction(7)) as SignValue
            if (result != SignValue.POSITIVE) {
                return
            }
            scheduleWidgetUpdate(activity)
        }
    }

    internal suspend fun updateWidget(activity: WeakReference<Any>) {
        // Without a loaded widget state, the normal location flow runs instead of branching on the
        // current location.
        val cacheLoaded = withContext(Dispatchers.IO) { loadWidgetState(context) }
        if (!cacheLoaded) {
            handleLocationUpdate(activity, setupOnly = false)
            return
        }
        // A null result and any outcome not listed fall into the else branch and do nothing.
        when (getCurrentLocation()) {
            LocationResult.LOCATION_DENIED -> return
            LocationResult.PERMISSION_DENIED -> checkLocationPermission(activity, allowSkip = true, setupOnly = true)
            LocationResult.UNAUTHORIZED -> handleLocationUpdate(activity, setupOnly = true)
            else -> return
        }
    }

    /**
     * Builds fixed demo entries with timestamp 0. When metric units are off, each temperature
     * passes through ImageTint.convertTemperature before formatting.
     */
    fun sampleForecasts(): ArrayList<CacheWindow> {
        val useMetric = unitsProvider.shouldUseMetricUnits()
        val samples = listOf(
            28f to WeatherCondition("clear sky", 800, "01d"),
            12f to WeatherCondition("moderate rain", 501, "10d"),
            12f to WeatherCondition("squalls", 771, "50d"),
            22f to WeatherCondition("clear sky", 800, "01n"),
            26f to WeatherCondition("few clouds", 802, "03d"),
            -2f to WeatherCondition("snow", 601, "13d"),
            17f to WeatherCondition("drizzle", 301, "09d"),
            10f to WeatherCondition("few clouds", 801, "02n"),
            32f to WeatherCondition("thunderstorm", 211, "11n"),
            18f to WeatherCondition("overcast clouds", 803, "04dn"),
            0f to WeatherCondition("sleet", 611, "13d"),
            3f to WeatherCondition("fog", 741, "50d"),
            16f to WeatherCondition("heavy intensity shower rain", 522, "09d"),
        )
        val mapped = samples.map { (temperature, condition) ->
            val displayTemp = if (useMetric) {
                temperature
            } else {
                ImageTint.convertTemperature(temperature)
            }
            CacheWindow(
                0L,
                ConditionCodeMapper.formatTemperature(displayTemp),
                ConditionCodeMapper.iconCode(condition)
            )
        }
        return ArrayList(mapped)
    }

    private suspend fun loadForecast(): ForecastPayload? {
        // The dispatched action is expected to fill the container. Its element stays null if the
        // action sets nothing, which makes the result null.
        val container = Ref.ObjectRef<Any?>()
        ActionDispatcher.dispatchForResult(scope, ConfigurableAction(4, container, this))
        return container.element as ForecastPayload?
    }

    private suspend fun parseUserLocation(): GeoLocation? {
        val container = Ref.ObjectRef<Any?>()
        val fmt = NumberFormat.getNumberInstance(Locale.getDefault())
        val defaultName = unitsProvider.getSavedLocation()
        // The action receives the saved location, the locale format and the container, and the
        // element it leaves there is the result.
        val action = ActionDispatcher4(defaultName, this, fmt, container, 9)
        ActionDispatcher.dispatchForResult(scope, action)
        return container.element as GeoLocation?
    }

    private suspend fun checkLocationPermission(
        activity: WeakReference<Any>,
        allowSkip: Boolean,
        setupOnly: Boolean
    ) {
        // If permission is not granted, nothing further happens.
        val granted = locationProvider.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (granted) {
            refreshWeatherWidget(activity, allowSkip, setupOnly)
        }
    }

    private suspend fun refreshWeatherWidget(
        activity: WeakReference<Any>,
        allowSkip: Boolean,
        setupOnly: Boolean
    ) {
        // Setup skips the data refresh. If a refresh fails, CaseAction(8) is dispatched and no
        // WidgetUpdate follows.
        if (!setupOnly) {
            val success = withContext(Dispatchers.Default) { refreshWidgetData(this@WeatherRepository2) }
            if (!success) {
                ActionDispatcher.dispatch(scope, CaseAction(8))
                return
            }
        }
        ActionDispatcher.dispatch(
            scope,
            WidgetUpdate(allowSkip, setupOnly, this, activity)
        )
    }

    private suspend fun scheduleWidgetUpdate(activity: WeakReference<Any>) {
        // When the check is false, the payload uses the parsed user location with a null second
        // field; otherwise the loaded forecast is used. A null from either path aborts without
        // dispatching anything.
        val widgetConfigured = withContext(Dispatchers.IO) { checkWidgetEnabled(2) }
        val forecastPayload = if (!widgetConfigured) {
            val userLocation = parseUserLocation() ?: return
            ForecastPayload(userLocation, null)
        } else {
            loadForecast() ?: return
        }
        val action = DispatchFunction(forecastPayload, this, activity, 15)
        ActionDispatcher.dispatch(scope, action)
    }
}
