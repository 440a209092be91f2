/*
 * Runs CheckBlock under a one-second limit and treats a timeout as false.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

class DelayedCheck(private val context: Context) {
  /**
   * A timeout or a null result gives false.
   */
  internal suspend fun check(): Boolean =
      withTimeoutOrNull(1000L) { CheckBlock(context) } ?: false
}
