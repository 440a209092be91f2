package app.launcher
import kotlinx.coroutines.CoroutineScope

import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import kotlin.math.min

/**
 * Responsible for fetching fresh weather data with retry/backoff.
 */
class WeatherFetcher(private val viewModel: WeatherRepository) {

    /**
     * Up to six attempts in all: five retried calls in the loop, then one final call after it.
     */
    suspend fun fetch(scope: CoroutineScope) {
        // Stays null only when every retry ended with an unreachable server, which triggers the
        // final attempt below.
        var fetchResult: Result<WeatherData>? = null
        
        val backoffState = BackoffState()
        // Waits between retries run 16, 32, 64, 128 and 256 seconds.
        backoffState.millis = 16000L
        var iteration = 5
        val maxDelay = Long.MAX_VALUE

        var i = 0
        while (i < iteration) {
            try {
                val data = WeatherRepository.refreshWeather(viewModel)
                fetchResult = Result.success(data)
                break
            } catch (e: NoWeatherDataException) {
                // Only an unreachable server is retried; any other cause fails at once
                val cause = e.cause
                if (cause !is ServerUnreachableException) {
                    fetchResult = Result.failure(e)
                    break
                }

                // Replace a failure that is already shown with the latest one
                if (ResultBox.valueOrNull(viewModel.state) == null) {
                    viewModel.updateState(ResultBox.failure(e))
                }
                // Waits for the connection first, so the backoff delay runs only once it is
                // available again.
                viewModel.connectionWaiter.await()
                
                val delay = backoffState.millis
                kotlinx.coroutines.delay(delay)
                // Doubling through a Double keeps overflow from wrapping negative, because the
                // conversion to Long saturates at the cap.
                backoffState.millis = min((delay * 2.0).toLong(), maxDelay)
                i++
            }
        }

        // Last attempt once the retries are used up
        val result: Result<WeatherData> = fetchResult ?: try {
            Result.success(WeatherRepository.refreshWeather(viewModel))
        } catch (e: NoWeatherDataException) {
            Result.failure(e)
        }

        val nextRefreshTime = System.currentTimeMillis()
        
        if (result.isSuccess) {
            // Fetch succeeded -> show data as success
            viewModel.updateState(result.getOrThrow())
            // Moves the schedule forward only when the current refresh time has already passed.
            if (nextRefreshTime > viewModel.nextCheck) {
                viewModel.nextCheck = viewModel.getDefaultRefreshInterval() + nextRefreshTime
            }
        } else {
            // Fetch failed -> fallback to cache
            val cachedData = ResultBox.valueOrNull(viewModel.state) as WeatherData?
            
            // If there is no cache or it is older than 12 hours (43200000ms), show failure
            if (cachedData == null || nextRefreshTime > cachedData.createdTimestamp + 43200000L) {
                viewModel.updateState(ResultBox.failure(result.exceptionOrNull()!!))
            }
            
            // Schedule the next refresh one default interval from now
            viewModel.nextCheck = viewModel.getDefaultRefreshInterval() + nextRefreshTime
        }
    }
}
