package app.launcher

import kotlin.jvm.internal.Ref

/**
 * Writes [incoming] to the cache and, when a cached entry comes back, reads
 * the result from that entry. Otherwise the body of [incoming] is read into
 * memory and used when it is not empty; an empty body gives `null`.
 */
suspend fun CodecPipeline.readBody(
    tracked: Ref.ObjectRef<ResourceCloser?>,
    concurrency: Ref.ObjectRef<HttpResponse?>,
    resourceReader: ResponseReader,
    incoming: HttpResponse
): ReadResult? {
    tracked.element = writeToCache(tracked.element, concurrency.element, resourceReader, incoming)

    // A cached entry wins: the stored response supplies both the channel and the Content-Type
    // header.
    if (tracked.element != null) {
        concurrency.element = toResponse(tracked.element!!)
        val channel = toChannel(tracked.element!!)
        val contentType = concurrency.element?.headers?.getFirstValue("Content-Type")
        val resolvedContentType = resolveContentType(mediaType, contentType)
        return ReadResult(channel, resolvedContentType)
    }

    // Without a cached entry the body is required, and a missing body throws instead of returning
    // null.
    val poolKey = incoming.body ?: throw IllegalStateException("body == null")
    val tracker = poolKey.copyBody()
    // A zero-length copy counts as no content, so the caller gets null rather than an empty
    // result.
    if (tracker.size > 0L) {
        val channel = BodySource(tracker, openContext(), null)
        val contentType = incoming.headers.getFirstValue("Content-Type")
        val resolvedContentType = resolveContentType(mediaType, contentType)
        return ReadResult(channel, resolvedContentType)
    }
    return null
}
