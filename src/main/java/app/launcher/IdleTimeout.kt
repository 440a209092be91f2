package app.launcher

/** A time range in epoch milliseconds, [min] to [max] (DockHost.elapsedSince). */
class IdleTimeout(@JvmField val min: Long, @JvmField val max: Long)
