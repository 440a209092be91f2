package app.launcher

private suspend fun FontLoader.LoadFontCoroutine(remoteFontRequest: RemoteFontRequest): RemoteTypeface {
    // A failed fetch is rethrown here, so callers never receive a typeface-less result.
    val typeface = settings.fetchFontTypeface(remoteFontRequest.font).getOrThrow()
    return RemoteTypeface(remoteFontRequest.font, typeface)
}
