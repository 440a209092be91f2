package dralalio.launcher.util.exception

/**
 * The session token handed out by the backend could not be decoded into the user's data.
 */
class DecException(
    message: String,
    cause: Throwable?,
) : Exception(message, cause)
