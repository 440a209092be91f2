package app.launcher

/**
 * Koin key of the permission manager (AppSettings is bound under it too): HostActivity tells every
 * listener in callbacks each permission result, last registered first; callers suspend on
 * requestPermission until the user has answered.
 */
abstract class PermissionChecker {
    @JvmField
    val callbacks = ListenerList<Any>()

    abstract suspend fun requestPermission(permission: String): Boolean
}
