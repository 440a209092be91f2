package app.launcher

import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Waits for the first answer and ends the process when it is positive.
internal fun processExit(controller: WellbeingInitiativeController): suspend CoroutineScope.() -> Unit = {
    val answer = controller.dialogAnswers.first { it != null }
    if (answer == DialogAnswer.POSITIVE) {
        // A negative answer leaves the process running; only the first non-null answer is ever
        // read.
        exitProcess(0)
    }
}
