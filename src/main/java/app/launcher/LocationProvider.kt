/*
 * Declares location access with no implementation: five members suspend, while isLocationEnabled
 * and reverseGeocode are plain calls that cannot suspend.
 */
package app.launcher

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import java.lang.ref.WeakReference

/**
 * Where the weather gets the device location from (LocationProvider2), and the place name for it.
 */
interface LocationProvider {
    suspend fun requestLocationUpdate(locationSource: FusedLocationProviderClient?): Location

    fun isLocationEnabled(): Boolean

    fun reverseGeocode(location: GeoLocation): ForecastPayload

    suspend fun requestFreshLocation(locationSource: FusedLocationProviderClient?, coarse: Boolean): Location

    suspend fun requestLocationWithResolution(reference: WeakReference<HostActivity>, allowUserResolution: Boolean)

    suspend fun getLocationFromManager(): Location

    /**
     * The only member whose Location may be null; the activity is passed through a WeakReference.
     */
    suspend fun getCurrentLocation(reference: WeakReference<HostActivity>): Location?
}
