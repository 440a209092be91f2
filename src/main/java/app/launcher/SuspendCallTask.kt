/*
 * Applies the request through the transformer, so any exception it throws reaches the caller.
 */
package app.launcher

internal suspend fun SuspendCallTask(transformer: Transformer, request: TransformRequest) {
    transformer.apply(request)
}
