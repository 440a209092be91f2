package dralalio.launcher.weather.location

/**
 * No location, for a reason the user can resolve (location settings off): callers show no error.
 */
class ExpectedNoLocationException(defaultsMask: Int, val error: Throwable) : NoLocationException(cause = error)
