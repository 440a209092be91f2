package app.launcher
import kotlinx.coroutines.CoroutineScope

// Runs the block in the given scope and completes the receiver with its value or its failure.
internal suspend fun BooleanConstant.deferredInvoke(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?) {
    // Any Throwable from the block becomes a FailureResult value instead of escaping.
    val e = try {
        scope.block()
    } catch (e: Throwable) {
        FailureResult(e)
    }
    // A failure is only sent wrapped in IConstant when findError finds an error in the value;
    // otherwise the raw value is sent.
    when (val error = ExceptionUtils.findError(e)){
        null -> send(e)
        else -> send(IConstant(error, false))
    }
}
