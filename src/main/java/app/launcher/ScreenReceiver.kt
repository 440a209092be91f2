package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Broadcast receiver selected by [kind]. Kind 6: DockHost's screen events; the screen counts as on
 * once it is on and unlocked.
 */
class ScreenReceiver(private val kind: Int, private val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            6 -> {
                val host = target as DockHost
                when (intent?.action) {
                    Intent.ACTION_SCREEN_OFF -> host.markScreenOff()
                    Intent.ACTION_USER_PRESENT -> host.markScreenOn()
                    Intent.ACTION_SCREEN_ON -> if (!host.keyguardManager.isKeyguardLocked) host.markScreenOn()
                }
            }
        }
    }
}
