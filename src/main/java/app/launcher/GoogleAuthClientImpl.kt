package app.launcher

import android.content.Context
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.model.google.GoogleAuthClientSession
import dralalio.launcher.niagarald.GoogleAuthException

/** The Google sign-in steps as a source of them offers them: backend calls and the credential request. */
interface GoogleAuthDataSource {
    suspend fun signInWithGoogle(
        context: ClientAuthorization,
        credentialResult: GoogleCredentialInfo,
        idToken: String,
        nonce: String,
        isSignUpAttempt: Boolean,
    ): ServiceResult<AuthenticationResponse, GoogleAuthException>

    suspend fun attachGoogleAccount(
        context: SessionAuthorization,
        credentialResult: GoogleCredentialInfo,
        idToken: String,
    ): ServiceResult<AuthenticationResponse, GoogleAuthException>

    suspend fun createAuthSession(context: ClientAuthorization): ServiceResult<GoogleAuthClientSession, GoogleAuthException>

    suspend fun requestGoogleCredential(
        activityContext: Context,
        sessionInfo: GoogleAuthClientSession,
    ): CredentialRequestResult<GoogleCredentialInfo, GoogleAuthException>
}

/**
 * Google sign-in for the account manager: a session from the backend, a credential from the
 * device, then sign-in or attach with the credential's ID token. The nonce of the last session
 * goes with the sign-in, as the ID token was issued for it.
 */
class GoogleAuthClientImpl(private val source: GoogleAuthDataSource) : EventFlag {

    private var session: GoogleAuthClientSession? = null

    suspend fun createSession(authorization: ClientAuthorization): Result<GoogleAuthClientSession> =
        source.createAuthSession(authorization).toResult().onSuccess { session = it }

    suspend fun requestCredential(
        context: Context,
        session: GoogleAuthClientSession,
    ): CredentialRequestResult<GoogleCredentialInfo, GoogleAuthException> =
        source.requestGoogleCredential(context, session)

    suspend fun attach(
        authorization: SessionAuthorization,
        credential: GoogleCredentialInfo,
        deviceToken: String?,
    ): Result<AuthenticationResponse> =
        source.attachGoogleAccount(authorization, credential, credential.idToken).toResult()

    suspend fun signIn(
        authorization: ClientAuthorization,
        credential: GoogleCredentialInfo,
        deviceName: String,
        deviceToken: String?,
        allowSignUp: Boolean,
    ): Result<AuthenticationResponse> {
        val nonce = session?.nonce ?: throw IllegalStateException("No Google auth session")
        return source.signInWithGoogle(authorization, credential, credential.idToken, nonce, allowSignUp).toResult()
    }
}
