package app.launcher

class DelayedLaunchAction(private val owner: PreviewViewHolder) : suspend (AppScope) -> Nothing {

    /**
     * Returns Nothing, so collect must never complete normally; collection starts only after
     * awaitShow resumes.
     */
    override suspend fun invoke(scope: AppScope): Nothing {
        owner.scope.awaitShow()
        val factory = VisibilityFilterFactory()
        owner.overlayController.collect(BannerStateHandler(owner, factory, scope, 6))
    }

}
