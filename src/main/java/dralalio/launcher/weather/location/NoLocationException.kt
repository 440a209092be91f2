package dralalio.launcher.weather.location

/**
 * The device location could not be determined.
 */
open class NoLocationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    // The Java callers pass the default-argument mask of the Kotlin constructor as a third argument.
    constructor(message: String?, cause: Throwable?, defaultsMask: Int) : this(message, cause)
}
