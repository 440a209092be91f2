/*
 * Instances fit the scope-and-continuation function shape that a coroutine builder calls, and
 * calling it runs the reminder's handleReminder.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the default launcher reminder card's button launches.
 */
class DefaultLauncherReminderTask(
    private val reminder: DefaultLauncherReminder,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { reminder.handleReminder() }
        // The scope goes unused; casting the suspend lambda to a one-argument function runs it on
        // the given continuation and returns the suspension marker or Unit.
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
