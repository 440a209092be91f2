/*
 * Builds an email sign-in call that sends the email, the password, the device name and the device
 * id. It wraps these in a PostLambda with the session token, client and callback, and returns a
 * DecodeLambda over that PostLambda without running it.
 */
package app.launcher

import dralalio.launcher.backend.account.email.model.EmailSignInRequest
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.niagarald.NiagaraldAccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
class EmailSignInCoroutine(
    private val appHolder: NiagaraldAccountManager,
    private val client: Client,
    private val email: String,
    private val password: String,
    private val callback: ResultCallback,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val tokenFactory = PostLambda(
            appHolder.sessionToken,
            client,
            EmailSignInRequest(
                email,
                password,
                NiagaraldAccountManager.deviceName,
                VarHolder.getDeviceId(appHolder.context),
            ),
            EmailSignInRequest.serializer() as KSerializer<Any?>,
            callback,
        )
        return DecodeLambda(
            appHolder.sessionToken,
            tokenFactory,
            DecodeAdapter(18, AuthenticationResponse.serializer() as KSerializer<Any?>),
        )
    }
}
