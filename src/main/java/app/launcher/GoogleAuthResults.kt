package app.launcher

/** The value of a backend call, or the error it failed with. */
class ServiceResult<T, E : Exception> private constructor(val value: T?, val error: E?) {

    fun toResult(): Result<T> = if (error != null) Result.failure(error) else Result.success(value as T)

    companion object {
        fun <T, E : Exception> success(value: T): ServiceResult<T, E> = ServiceResult(value, null)

        fun <T, E : Exception> failure(error: E): ServiceResult<T, E> = ServiceResult(null, error)
    }
}

/**
 * What the credential request gave: a credential, an error, or neither when the user cancelled.
 */
class CredentialRequestResult<T, E : Exception> private constructor(val credential: T?, val error: E?) {

    companion object {
        fun <T, E : Exception> success(credential: T): CredentialRequestResult<T, E> =
            CredentialRequestResult(credential, null)

        fun <T, E : Exception> failure(error: E): CredentialRequestResult<T, E> =
            CredentialRequestResult(null, error)

        fun <T, E : Exception> cancelled(): CredentialRequestResult<T, E> = CredentialRequestResult(null, null)
    }
}
