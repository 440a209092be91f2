/*
 * Obtains the device's current location once from a FusedLocationProviderClient and bridges the
 * Play services Task callbacks into a coroutine. fetch suspends until the request finishes. It
 * returns a GeoLocation or a ResultBox failure instead of throwing. The secondary constructor
 * starts a request at once and reports through a caller's continuation. In both paths a
 * CancellationTokenSource links coroutine cancellation to the pending request.
 */
package app.launcher

import dralalio.launcher.weather.location.NoLocationException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.suspendCancellableCoroutine
import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LocationFetcher(private val highAccuracy: Boolean, private val locationSource: FusedLocationProviderClient) {

    /**
     * Starts one current-location request at once (LocationProvider2.requestFreshLocation) and
     * resumes [continuation] with the fix, or with null when the client has none; a failed request
     * resumes it with NoLocationException. Cancelling the continuation cancels the request.
     */
    constructor(highAccuracy: Boolean, locationSource: FusedLocationProviderClient?, continuation: CancellableContinuation<Location?>) :
        this(highAccuracy, locationSource!!) {
        val cancellationTokenSource = CancellationTokenSource()
        continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
        try {
            // The isActive checks skip resuming a continuation that has already been cancelled or
            // completed.
            this.locationSource.getCurrentLocation(
                if (highAccuracy) Priority.PRIORITY_LOW_POWER else Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                cancellationTokenSource.token
            ).addOnSuccessListener { location: Location? ->
                if (continuation.isActive) continuation.resume(location)
            }.addOnFailureListener { e ->
                if (continuation.isActive) continuation.resumeWithException(NoLocationException(cause = e))
            }
        } catch (securityException: SecurityException) {
            // getCurrentLocation throws this synchronously when location permission is missing,
            // and it is reported like a failed request.
            continuation.resumeWithException(NoLocationException(cause = securityException))
        }
    }

    /**
     * Declared as Any, so callers must check whether they got a GeoLocation or a ResultBox
     * failure.
     */
    suspend fun fetch(): Any {
        return suspendCancellableCoroutine { cont ->
            val cancellationTokenSource = CancellationTokenSource()
            try {
                val task = locationSource
                        .getCurrentLocation(
                                if (highAccuracy) Priority.PRIORITY_LOW_POWER
                                else Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                                cancellationTokenSource.token
                        )
                task.addOnSuccessListener(ExecutorMode.DIRECT) { location ->
                    if (location != null)
                        // A null fix resumes with a boxed NoLocationException rather than null, so
                        // fetch never returns null.
                        cont.resume(GeoLocation(location))
                    else
                        cont.resume(ResultBox.failure(NoLocationException()))
                }
                task.addOnFailureListener(ExecutorMode.DIRECT) {
                    // Client failures are boxed as they are, without wrapping in
                    // NoLocationException.
                    cont.resume(ResultBox.failure(it))
                }
            } catch (securityException: SecurityException) {
                cont.resume(ResultBox.failure(NoLocationException(cause = securityException)))
            }
            // If the coroutine is cancelled, cancelling the token aborts the pending
            // getCurrentLocation.
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
