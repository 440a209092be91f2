/*
 * Runs the Google sign-in and account-linking calls against the backend and Android's Credential
 * Manager, and returns each handled outcome as a ServiceResult or CredentialRequestResult instead
 * of an exception. The types chain the calls: createAuthSession yields the GoogleAuthClientSession
 * whose serverClientId and nonce requestGoogleCredential needs, and that call yields the
 * GoogleCredentialInfo that signInWithGoogle and attachGoogleAccount take. Backend rejections
 * arriving as BackendFailureException are turned into GoogleAuthFailureReason values by one
 * private mapper per endpoint. Other HTTP and connection errors become UNKNOWN_ERROR. The class
 * keeps no state besides the injected backend client.
 */
package app.launcher

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest
import dralalio.launcher.backend.account.model.google.GoogleAuthClientSession
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest
import dralalio.launcher.internet.BackendFailureException
import dralalio.launcher.niagarald.GoogleAuthException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * The backend client is used both to build the POST requests and to execute every request through
 * getSerialized.
 */
class GoogleAuthRemoteSource(val backend: HttpNetworkClient) : GoogleAuthDataSource {

    override suspend fun signInWithGoogle(
        context: ClientAuthorization,
        credentialResult: GoogleCredentialInfo,
        idToken: String,
        nonce: String,
        isSignUpAttempt: Boolean,
    ): ServiceResult<AuthenticationResponse, GoogleAuthException> {
        // The nonce argument is sent exactly as given; nothing here checks it against the nonce of
        // the session used to get the credential.
        val request =
            GoogleAuthSigninRequest(credentialResult.id, idToken, nonce, isSignUpAttempt)
        val url =
            ApiUrls.configure(HttpUrl.Builder(), true).addPathSegment("account").addPathSegment("sign-in")
                .addPathSegment("google").build()
        // This call sits outside the try, so anything it throws reaches the caller without being
        // converted into a ServiceResult.
        val requestState =
            backend.postSerialized(
                url,
                request,
                GoogleAuthSigninRequest.serializer(),
                context,
            )

        return try {
            val successResponse =
                withContext(Dispatchers.IO) {
                    // Only this step runs on Dispatchers.IO, and it parses the body with the
                    // AuthenticationResponse serializer.
                    requestState.getSerialized(AuthenticationResponse.serializer(), backend)
                }
            ServiceResult.success(successResponse)
        } catch (exception: HttpException) {
            // A BackendFailureException cause carries the server's reason string, so it gets a
            // specific failure reason and keeps the credential. Any other HTTP error becomes
            // UNKNOWN_ERROR with a null credential.
            when (val cause = exception.cause) {
                is BackendFailureException ->
                    ServiceResult.failure(mapSignInBackendFailure(cause, credentialResult))

                else -> ServiceResult.failure(
                    GoogleAuthException(
                        GoogleAuthFailureReason.UNKNOWN_ERROR,
                        exception,
                        null,
                    ),
                )
            }
        } catch (exception: ServerConnectionException) {
            // A connection failure also becomes UNKNOWN_ERROR, but unlike the non-backend HTTP
            // case it keeps credentialResult attached.
            ServiceResult.failure(
                GoogleAuthException(GoogleAuthFailureReason.UNKNOWN_ERROR, exception, credentialResult),
            )
        }
    }

    /**
     * Takes the same steps as signInWithGoogle, but authorizes with a SessionAuthorization, sends
     * no nonce or sign-up flag, and posts to account/attach/google.
     */
    override suspend fun attachGoogleAccount(
        context: SessionAuthorization,
        credentialResult: GoogleCredentialInfo,
        idToken: String,
    ): ServiceResult<AuthenticationResponse, GoogleAuthException> {
        val request = GoogleAuthAttachAccountRequest(credentialResult.id, idToken)
        val url =
            ApiUrls.configure(HttpUrl.Builder(), true).addPathSegment("account").addPathSegment("attach")
                .addPathSegment("google").build()
        val requestState =
            backend.postSerialized(
                url,
                request,
                GoogleAuthAttachAccountRequest.serializer(),
                context,
            )

        return try {
            val successResponse =
                withContext(Dispatchers.IO) {
                    requestState.getSerialized(AuthenticationResponse.serializer(), backend)
                }
            ServiceResult.success(successResponse)
        } catch (exception: HttpException) {
            // Attach rejections go through mapAttachAccountFailure, so a reason such as
            // "INVALID_GOOGLE_ID_TOKEN" is reported here as UNKNOWN_ERROR.
            when (val cause = exception.cause) {
                is BackendFailureException ->
                    ServiceResult.failure(mapAttachAccountFailure(cause, credentialResult))

                else -> ServiceResult.failure(
                    GoogleAuthException(
                        GoogleAuthFailureReason.UNKNOWN_ERROR,
                        exception,
                        null,
                    ),
                )
            }
        } catch (exception: ServerConnectionException) {
            ServiceResult.failure(
                GoogleAuthException(GoogleAuthFailureReason.UNKNOWN_ERROR, exception, credentialResult),
            )
        }
    }

    override suspend fun createAuthSession(
        context: ClientAuthorization
    ): ServiceResult<GoogleAuthClientSession, GoogleAuthException> {
        val url =
            ApiUrls.configure(HttpUrl.Builder(), true).addPathSegment("account")
                .addPathSegment("google-auth-session").build()
        // No method is set on the builder, so OkHttp sends a GET with no body. The JSON response
        // setup and the client authorization are applied before build.
        val request = Request.Builder().also { httpRequest ->
            httpRequest.url(url)
            httpRequest.configureJsonResponse()
            ApiUrls.applyAuthorization(httpRequest, context)
        }
        val requestState = request.build()

        // Only ServerConnectionException is caught here, so an HttpException from this request
        // reaches the caller instead of becoming a failure result.
        return try {
            val successResponse =
                withContext(Dispatchers.IO) {
                    requestState.getSerialized(GoogleAuthClientSession.serializer(), backend)
                }
            ServiceResult.success(successResponse)
        } catch (exception: ServerConnectionException) {
            ServiceResult.failure(
                GoogleAuthException(GoogleAuthFailureReason.UNKNOWN_ERROR, exception, null),
            )
        }
    }

    override suspend fun requestGoogleCredential(
        activityContext: Context,
        sessionInfo: GoogleAuthClientSession,
    ): CredentialRequestResult<GoogleCredentialInfo, GoogleAuthException> {
        val credentialManager = CredentialManager.create(activityContext)
        // An empty serverClientId throws instead of returning a failure result, so callers must
        // ensure the session carries one.
        if (sessionInfo.serverClientId.isEmpty()) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
        // The session nonce goes into the Google ID option together with the server client id.
        val option =
            GetGoogleIdOption(sessionInfo.serverClientId, sessionInfo.nonce)
        val request = GetCredentialRequest(arrayListOf(option))

        try {
            val response =
                credentialManager.getCredential(activityContext, request)
            val credential = response.credential

            // Only a CustomCredential whose type equals the Google ID token type string is parsed.
            // Any other credential becomes CREDENTIAL_REQUEST_FAILED, with its type named in the
            // message.
            return if (credential is CustomCredential &&
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                // createFrom reads the credential's data bundle, and only its id and idToken are
                // carried forward in GoogleCredentialInfo.
                val googleIdTokenCredential =
                    GoogleIdTokenCredential.Companion.createFrom(credential.data)
                CredentialRequestResult.success(
                    GoogleCredentialInfo(
                        googleIdTokenCredential.id,
                        googleIdTokenCredential.idToken,
                    ),
                )
            } else {
                CredentialRequestResult.failure(
                    GoogleAuthException(
                        GoogleAuthFailureReason.CREDENTIAL_REQUEST_FAILED,
                        IllegalStateException("Unexpected credential type: ${credential.type}"),
                        null,
                    ),
                )
            }
        } catch (e: GetCredentialException) {
            // Credential Manager errors map as follows: cancellation becomes cancelled,
            // NoCredentialException and provider-configuration errors both become
            // NO_GOOGLE_ACCOUNT, and every other GetCredentialException becomes
            // CREDENTIAL_REQUEST_FAILED. No credential is attached to any of them.
            return when (e) {
                // Cancelled by the user: neither a credential nor an error.
                is GetCredentialCancellationException -> {
                    CredentialRequestResult.cancelled()
                }

                is NoCredentialException -> {
                    CredentialRequestResult.failure(
                        GoogleAuthException(GoogleAuthFailureReason.NO_GOOGLE_ACCOUNT, e, null),
                    )
                }

                is GetCredentialProviderConfigurationException -> {
                    // A provider configuration error is reported as NO_GOOGLE_ACCOUNT too, so
                    // callers cannot tell it apart from a missing account by reason alone.
                    CredentialRequestResult.failure(
                        GoogleAuthException(GoogleAuthFailureReason.NO_GOOGLE_ACCOUNT, e, null),
                    )
                }

                else -> {
                    CredentialRequestResult.failure(
                        GoogleAuthException(GoogleAuthFailureReason.CREDENTIAL_REQUEST_FAILED, e, null),
                    )
                }
            }
        }
    }

    /**
     * The reason strings must match exactly. For example, "INVALID_GOOGLE_ID_TOKEN" maps to
     * INVALID_GOOGLE_ID_TOKEN, while "EMAIL_ALREADY_TAKEN" or any unknown string falls to
     * UNKNOWN_ERROR.
     */
    private fun mapSignInBackendFailure(
        backendFailure: BackendFailureException,
        credentialResult: GoogleCredentialInfo,
    ): GoogleAuthException {
        val reason =
            when (backendFailure.response.reason) {
                "NO_LINKED_ACCOUNT_FOUND" -> GoogleAuthFailureReason.NO_LINKED_ACCOUNT_FOUND
                "MISSING_GOOGLE_AUTH_SESSION" -> GoogleAuthFailureReason.MISSING_GOOGLE_AUTH_SESSION
                "GOOGLE_VERIFICATION_NOT_AVAILABLE" -> GoogleAuthFailureReason.GOOGLE_VERIFICATION_NOT_AVAILABLE
                "INVALID_GOOGLE_ID_TOKEN" -> GoogleAuthFailureReason.INVALID_GOOGLE_ID_TOKEN
                else -> GoogleAuthFailureReason.UNKNOWN_ERROR
            }
        return GoogleAuthException(reason, backendFailure, credentialResult)
    }

    /**
     * This mapper knows "EMAIL_ALREADY_TAKEN" but not "NO_LINKED_ACCOUNT_FOUND" or
     * "INVALID_GOOGLE_ID_TOKEN", which map to UNKNOWN_ERROR here. The backend exception and
     * credential are kept as the cause and the context.
     */
    private fun mapAttachAccountFailure(
        backendFailure: BackendFailureException,
        credentialResult: GoogleCredentialInfo,
    ): GoogleAuthException {
        val reason =
            when (backendFailure.response.reason) {
                "EMAIL_ALREADY_TAKEN" -> GoogleAuthFailureReason.EMAIL_ALREADY_TAKEN
                "MISSING_GOOGLE_AUTH_SESSION" -> GoogleAuthFailureReason.MISSING_GOOGLE_AUTH_SESSION
                "GOOGLE_VERIFICATION_NOT_AVAILABLE" -> GoogleAuthFailureReason.GOOGLE_VERIFICATION_NOT_AVAILABLE
                else -> GoogleAuthFailureReason.UNKNOWN_ERROR
            }
        return GoogleAuthException(reason, backendFailure, credentialResult)
    }
}
