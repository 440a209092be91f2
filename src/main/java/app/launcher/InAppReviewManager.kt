/*
 * Decides whether to show the Play in-app review and starts that flow. shouldRequestReview returns
 * true for every condition that blocks the prompt, and promptReview returns early on true.
 * Otherwise promptReview asks promptState through resolveValue. It then builds a review task that
 * has already failed when no Play service connection exists, or one completed by a bind task
 * posted to the connection's handler. A ReviewFlowListener is attached in both cases.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewException
import java.util.Locale

internal class InAppReviewManager(
        private val reviewManager: ActivityLauncher,
        private val context : Context,
        private val preferences: SharedPreferences,

        private val settings : RemoteConfig,
        private val promptState : Handler2,
        private val callback: Dispatcher,
        private val scope: CoroutineScope)
      : SupportItem14<Boolean> {

      companion object {
            /**
             * Holds a millisecond timestamp. A missing key reads as 0.
             */
            const val PREF_LAST_RATE_PROMPT_SHOWN_DATE = "dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"
      }

      /**
       * Built on first use in promptReview, with no thread synchronization.
       */
      private val lazyReviewInfo = lazy(LazyThreadSafetyMode.NONE) { PlayReviewManager.create(context) }

      /**
       * Returns false only when all checks pass. For example, a last prompt 40 days ago, a first
       * start 2 days ago, not the default launcher and show_rate_prompt equal to true gives false.
       */
      fun shouldRequestReview() : Boolean {
            val now = System.currentTimeMillis()

            // 30 * 86400000 is 30 days in milliseconds. A prompt shown 10 days ago returns true.
            if (now - preferences.getLong(PREF_LAST_RATE_PROMPT_SHOWN_DATE, 0) < 30 * 86400000L) return true

            // within a day of the first start
            if (now - (promptState as DefaultLauncherTracker).firstStartDate < 1 * 86400000) return true

            if (promptState.isLauncherDefault) return true

            // Only an exact Boolean true allows the prompt. A missing or other value falls through
            // to true.
            if (settings.get("show_rate_prompt") == true) return false

            return true
      }

      suspend fun promptReview() {
            if (shouldRequestReview()) return
            val shown = (promptState as DefaultLauncherTracker).resolveValue()
            if (shown) {
                  val client = lazyReviewInfo.value.client
                  val logger = ReviewClient.logger
                  logger.info("requestInAppReview (%s)", arrayOf<Any?>(client.packageName))
                  val connection = client.serviceConnection
                  val task: ReviewTask
                  // Without a connection the task fails with code -1.
                  if (connection == null) {
                        // no usable Play Store: the review flow fails right away
                        if (Log.isLoggable("PlayCore", 6)) {
                              PlayCoreLogger.logError(logger.tag, "Play Store app is either not installed or not the official version", arrayOf<Any?>())
                        }
                        val messages = ReviewErrorCodes.messages
                        val message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                                if (!messages.containsKey(-1)) ""
                                else messages[-1] + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ReviewErrorCodes.names[-1] + ")")
                        task = ReviewTasks.forException(ReviewException(Status(-1, message, null, null)))
                  } else {
                        val source = ReviewTaskSource()
                        val request = ReviewFlowRequest(client, source, source)
                        // The request runs on the connection's handler, and source.task completes
                        // later.
                        connection.handler().post(BindServiceTask(connection, source, source, request))
                        task = source.task
                  }
                  task.addListener(ReviewFlowListener(9, this))
            }
      }
}
