package dralalio.launcher.weather

/**
 * No weather data could be had (not fetched yet, no saved location, fetch failed: the cause).
 */
class NoWeatherDataException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
