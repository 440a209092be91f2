package dralalio.launcher.widget

/**
 * Adding, binding or configuring a widget failed.
 */
open class WidgetCreationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    // The callers pass the default-argument mask of the Kotlin constructor as a third argument.
    constructor(message: String?, cause: Throwable?, defaultsMask: Int) : this(message, cause)
}
