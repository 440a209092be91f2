package app.launcher

/** A named marker value; [kind] tells apart the marker families that share this class. */
class RunState(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString() = "<$symbol>"
}
