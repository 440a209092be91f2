/*
 * Waits until the review manager is ready, then requests a review only while the home screen is
 * current.
 */
package app.launcher

suspend fun homeFlowCollect(badgeHost: BadgeHost, screenStack: ScreenStackController) {
    val easterEggHost = badgeHost.reviewManager as EasterEggHost
    easterEggHost.awaitReady()
    if (screenStack.getCurrentScreen() == HomeScreenMode.HOME) {
        badgeHost.requestReview()
    }
}
