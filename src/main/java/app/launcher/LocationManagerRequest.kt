package app.launcher

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Asks [locationManager] for one current fix from [provider] and resumes [continuation] with it,
 * or with null when the provider has none. Cancelling the continuation cancels the request.
 */
@SuppressLint("MissingPermission")
fun contextWrapped(locationManager: LocationManager, provider: String, continuation: CancellableContinuation<Location?>) {
    val cancellationSignal = CancellationSignal()
    continuation.invokeOnCancellation { cancellationSignal.cancel() }
    LocationManagerCompat.getCurrentLocation(locationManager, provider, cancellationSignal, { it.run() }, Consumer<Location> { location ->
        if (continuation.isActive) continuation.resume(location)
    })
}
