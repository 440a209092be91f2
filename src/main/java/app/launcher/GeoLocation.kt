package app.launcher

import android.location.Location

/**
 * A point in degrees, held as floats as the weather location is stored.
 */
data class GeoLocation(@JvmField val latitude: Float, @JvmField val longitude: Float) {
    constructor(location: Location) : this(location.latitude.toFloat(), location.longitude.toFloat())
}
