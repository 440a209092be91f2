/*
 * Calls the owner's dataSource.retryWithBackoff, then releases the owner's player.
 */
package app.launcher

internal class PlayerStopLambda(private val owner: OnboardingVideoPlayer) {
    suspend fun invokeSuspend() {
        owner.dataSource.retryWithBackoff()
        owner.player.release()
    }
}
