package app.launcher

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Answers which runtime permissions and special accesses the launcher holds, asks the user for
 * them through the host activity, and names a permission for the dialogs that ask for it.
 */
class AppSettings(
    @JvmField val context: Context,
    @JvmField val host: ActivityLauncher,
    @JvmField val authService: CoroutineScopeHolder,
    @JvmField val packageManager: PackageManager,
    @JvmField val audioTask: AudioTaskC,
    @JvmField val remoteConfig: RemoteConfig,
) : PermissionChecker() {

    /** The permission-result listeners, under the names their users give them. */
    @JvmField
    val preferences: ListenerList<Any> = callbacks

    @JvmField
    val registry: ListenerList<Any> = callbacks

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun checkPermission(permission: String): Boolean = hasPermission(permission)

    fun isGranted(permission: String): Boolean = hasPermission(permission)

    fun hasUsageStatsPermission(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun isReady(): Boolean = hasUsageStatsPermission()

    /**
     * The permission's label as the system shows it, or the permission name when the system does
     * not know it.
     */
    fun formatSetting(permission: String): CharSequence = try {
        packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager)
    } catch (e: PackageManager.NameNotFoundException) {
        permission
    }

    /**
     * Asks the showing host activity for the permission and suspends until HostActivity passes the
     * user's answer to the listeners; false when no host activity is left to ask.
     */
    override suspend fun requestPermission(permission: String): Boolean {
        if (hasPermission(permission)) return true
        val activity = (host as EasterEggHost).awaitActivity().get() ?: return false
        return suspendCancellableCoroutine { continuation ->
            val listener = object : ResultCallback2 {
                override fun onPermissionResult(activity: HostActivity, value: String, flag: Boolean) {
                    if (value == permission) {
                        callbacks.remove(this)
                        continuation.resume(flag)
                    }
                }
            }
            callbacks.add(listener)
            continuation.invokeOnCancellation { callbacks.remove(listener) }
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        }
    }

    /** After the usage-access settings were opened: waits for the user to come back, then checks. */
    suspend fun afterSettings(): Boolean {
        (host as EasterEggHost).awaitReady()
        return hasUsageStatsPermission()
    }
}
