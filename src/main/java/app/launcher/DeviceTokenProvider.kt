package app.launcher

import android.content.Context

/** A token by which the push service reaches this device. */
class DeviceToken(val value: String)

/**
 * The device's push token, sent with sign-ins so the backend can reach the device. This build
 * has no push messaging service, so there is no token.
 */
object DeviceTokenProvider {
    suspend fun fetch(context: Context): DeviceToken? = null
}
