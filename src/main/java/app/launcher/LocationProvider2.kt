/*
 * Finds the device's location and reverse-geocodes coordinates, either through the Play services
 * fused client or through the platform LocationManager. getCurrentLocation drives the main flow.
 * It first checks location settings, which may show the system resolution dialog and wait for its
 * result through the client. It then asks for a fresh fix and falls back to the last known
 * location. Expected failures are raised as NoLocationException, or as ExpectedNoLocationException
 * when the user may not be prompted.
 */
package app.launcher

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.WorkSource
import android.provider.Settings

import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Objects

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocationProvider2(context: Context, private val client : ActivityLauncher) : LocationProvider {
    companion object

    /**
     * Used for system services and the Geocoder by isLocationEnabled, reverseGeocode and
     * getLocationFromManager.
     */
    private val context: Context = context

    @SuppressLint("MissingPermission")
    override suspend fun requestLocationUpdate(locationSource: FusedLocationProviderClient?): Location {
        // Reads the cached last location once without requesting a new fix, and a null location
        // fails with NoLocationException.
        return suspendCoroutine { continuation ->
            try {
                // With !!, a null source throws NullPointerException, which the SecurityException
                // catch below does not convert.
                locationSource!!.lastLocation.apply {
                    addOnSuccessListener { location -> if (location != null) continuation.resume(location) else continuation.resumeWithException(NoLocationException()) }
                    addOnFailureListener { e -> continuation.resumeWithException(NoLocationException(cause = e)) }
                }
            } catch (e: SecurityException) {
                // A missing permission can throw synchronously, before any listener is attached,
                // so it is reported as the same exception type.
                continuation.resumeWithException(NoLocationException(cause = e))
            }
        }
    }

    override fun isLocationEnabled() : Boolean {
        // The newer path asks LocationManager, and a missing manager counts as disabled. The older
        // path reads the secure LOCATION_MODE setting, which defaults to off when absent, so any
        // other mode counts as enabled.
        if (BuildFlags.supportsLocationEnabledQuery)
            return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.let {
                ApiCompat.isLocationEnabled(it)
            } ?: false
        else
            return Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF
    }

    @Suppress("DEPRECATION")
    override fun reverseGeocode(location: GeoLocation) : ForecastPayload {
        // GeoLocation destructures as latitude, then longitude, and both are converted to Double
        // for the Geocoder.
        val (latitude, longitude) = location
        val firstOrNull =
            if (Geocoder.isPresent())
                // Only one match is requested. A missing geocoder, an empty result or any thrown
                // exception gives a null address, while the payload still carries the coordinates.
                try {
                    Geocoder(context, Locale.getDefault()).getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)?.let {
                        it.firstOrNull()
                    }
                } catch (t: Exception) {
                    null
                }
            else null

        return ForecastPayload(location, firstOrNull)
    }

    @SuppressLint("MissingPermission")
    override suspend fun requestFreshLocation(locationSource: FusedLocationProviderClient?, coarse: Boolean): Location {
        // Waits at most 16000 ms for LocationFetcher to resume the continuation. Both a timeout
        // and a null resume end as NoLocationException("Timeout").
        withTimeoutOrNull(16000) {
            suspendCancellableCoroutine<Location?> {
                LocationFetcher(coarse, locationSource, it)
            }
        }.let { location ->
            if (location is Location) return location
            throw NoLocationException("Timeout")
        }
    }

    override suspend fun requestLocationWithResolution(reference: WeakReference<HostActivity>, allowUserResolution: Boolean) {
        // The request is balanced-power priority with a 1000 ms interval, and it only describes
        // what the settings check must allow.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000).build()
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()

        val exception = suspendCoroutine<Exception?> { continuation ->
            val hostActivity = reference.get()
            if (hostActivity == null) {
                // A collected activity is passed on as an exception value, and because it is not
                // resolvable it becomes NoLocationException below.
                continuation.resume(NullPointerException("activity null"))
            } else {
                // The listener is bound to the activity, as the original stop callback was.
                LocationServices.getSettingsClient(hostActivity).checkLocationSettings(settingsRequest)
                    .addOnCompleteListener(hostActivity) { task -> continuation.resume(if (task.isSuccessful) null else task.exception) }
            }
        }

        if (exception == null) return
        // Only a ResolvableApiException can be fixed by the user. Without permission to prompt, it
        // becomes ExpectedNoLocationException with code 1.
        if (exception !is ResolvableApiException) throw NoLocationException(cause = exception)
        if (!allowUserResolution) throw ExpectedNoLocationException(1, exception)

        // The activity is fetched again because it may have been collected while the settings
        // check was suspended.
        val activity: Activity = reference.get() ?: throw NoLocationException(cause = NullPointerException("activity null"))
        val status: Status = exception.status
        if (status.resolution != null) {
            // On API 34 and later, the intent is started with options built by PlatformBridge.
            // Earlier versions pass no options.
            val bundle: Bundle? = if (Build.VERSION.SDK_INT >= 34) PlatformBridge.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle() else null
            val resolution: PendingIntent = Objects.requireNonNull<PendingIntent>(status.resolution)
            // Request code 5403 must match the code awaited below.
            activity.startIntentSenderForResult(resolution.intentSender, 5403, null, 0, 0, 0, bundle)
        }

        // A null result from the client counts as a timeout. The retry passes false, so a
        // still-failing check throws instead of prompting again, and the recursion stops after one
        // level.
        if ((client as EasterEggHost).awaitResult(5403) == null) throw NoLocationException("waiting for result timed out")
        requestLocationWithResolution(reference, false)
    }

    override suspend fun getLocationFromManager(): Location {
        // The return inside let leaves the whole function, so the final throw runs only when no
        // LocationManager exists.
        ContextCompat.getSystemService(context, LocationManager::class.java)?.let { locationManager ->
            (if (BuildFlags.supportsFusedProvider) "fused" else LocationManager.GPS_PROVIDER).let { provider ->
                if (locationManager.isProviderEnabled(provider)) {
                    // Uses the "fused" provider when BuildFlags allows it, else GPS.
                    // contextWrapped receives the continuation, and the wait is capped at 30000
                    // ms.
                    return withTimeoutOrNull(30000) {
                        suspendCancellableCoroutine<Location?> {
                            contextWrapped(locationManager, provider, it)
                        }
                    } ?: throw NoLocationException("Timeout")
                } else {
                    throw NoLocationException("Location provider disabled")
                }
            }
        }

        throw NoLocationException("Location manager not available")
    }

    override suspend fun getCurrentLocation(reference: WeakReference<HostActivity>): Location? {
        // The fused client is built from the activity, so a collected activity fails before any
        // request is made.
        val hostActivity = reference.get() ?: throw NoLocationException("fused client not available")
        val locationSource = LocationServices.getFusedLocationProviderClient(hostActivity)
        // Settings failures from this call are not caught, so they skip the fallback below.
        requestLocationWithResolution(reference, true)
        return try {
            // Asks for a fine fix first. Only a NoLocationException, such as the 16 s timeout,
            // falls back to the cached last location.
            requestFreshLocation(locationSource, false)
        } catch (t: NoLocationException) {
            requestLocationUpdate(locationSource)
        }
    }
}
