package app.launcher

/**
 * The item changes one model task made. Equal sets give equal hash codes, which the model's
 * cache uses to spot a change set it has already handed to its listeners.
 */
data class ItemChangeSet(
    @JvmField val added: Set<*>,
    @JvmField val removed: Set<*>,
    @JvmField val updated: Set<*>,
    @JvmField val resized: Set<*>,
    @JvmField val moved: Set<*>,
)
