package app.launcher

/**
 * The scope parameter is unused; loading is left entirely to the holder.
 */
suspend fun runDataLoad(holder: LoaderHolder, scope: AppScope) {
    holder.load()
}
