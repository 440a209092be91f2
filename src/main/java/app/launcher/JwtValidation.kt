package app.launcher

import com.auth0.android.jwt.JWT

object JwtValidation {

    /** Clock skew allowed between this device and the backend. */
    private const val LEEWAY_SECONDS = 60L * 60L

    /** A session token without an expiry, or past it, can't be used as a session. */
    fun isInvalid(jwt: JWT): Boolean = jwt.expiresAt == null || jwt.isExpired(LEEWAY_SECONDS)
}
