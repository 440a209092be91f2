/*
 * Turns a one-shot current-location request to the fused location provider into a suspending call
 * that returns a single value. A found location yields SuccessResult2 with the converted location.
 * A null location, a failed task, or a SecurityException yields a failure ResultBox, so errors
 * come back as values instead of being thrown. Cancelling the coroutine cancels the token passed
 * to the request.
 */
package app.launcher

import dralalio.launcher.weather.location.NoLocationException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LocationFetcher(private val highAccuracy: Boolean, private val locationSource: FusedLocationProviderClient) {

    suspend fun fetch(): Any {
        return suspendCancellableCoroutine { cont ->
            val cancellationTokenSource = CancellationTokenSource()
            try {
                // getCurrentLocation may throw SecurityException at once when location permission
                // is missing, hence the surrounding try.
                val task = locationSource
                        .getCurrentLocation(
                                if (highAccuracy) Priority.PRIORITY_LOW_POWER
                                else Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                                cancellationTokenSource.token
                        )
                task.addOnSuccessListener(DefaultExecutor) { location ->
                    if (location != null)
                        cont.resume(SuccessResult2(location.toAppLocation()))
                    else
                        cont.resume(ResultBox.failure(NoLocationException()))
                }
                task.addOnFailureListener(DefaultExecutor) {
                    cont.resume(ResultBox.failure(it))
                }
            } catch (securityException: SecurityException) {
                // Wrapped in NoLocationException so callers get the same exception type as for a
                // null location, with the permission error kept as the cause.
                cont.resume(ResultBox.failure(NoLocationException(cause = securityException)))
            }
            // Cancels the token, which abandons the pending request when the caller cancels before
            // a listener fires.
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
