/*
 * Forwards each received input to the host's target, which must be a TransformTarget.
 */
package app.launcher

class HostCollector(private val host: Transformer) : suspend (TransformInput) -> Unit {

    override suspend fun invoke(data: TransformInput) {
        (this.host.target as TransformTarget).apply(data)
    }
}
