/*
 * Pairs a token freshly requested from viewModelFactory with the session token of the given
 * GiftInfo.
 */
package app.launcher

import kotlin.Pair

class PairLoader(
    val viewModelFactory: ClientCredentialsProvider,
) {
    suspend fun loadPair(viewModel: GiftInfo): Pair<String, String> {
        return Pair(viewModelFactory.requestToken(), viewModel.sessionToken)
    }
}
