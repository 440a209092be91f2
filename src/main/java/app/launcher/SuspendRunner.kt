package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A database task over the item store: its body (run, or execute in the subclasses that name it
 * so) writes the rows it reads into a ModelWriter, and the store (launcher.Host.queryAsync) applies
 * the writer's changes under changeKind. Callers only construct the task; with start set it goes
 * off in scope on its own.
 */
abstract class SuspendRunner(
    start: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val model: Badges,
    @JvmField val database: Database,
    @JvmField val changeKind: Int
) {
    @JvmField val appsDatabase: Database = database

    init {
        if (start) {
            scope.launch { runSuspend() }
        }
    }

    /** The task's body; by default the one its subclass names execute. */
    open fun run(writer: ModelWriter): Any? = execute(writer)

    /** A task whose body writes nothing leaves the model as it is. */
    open fun execute(writer: ModelWriter): Any? = Unit

    operator fun invoke(writer: ModelWriter): Any? = run(writer)

    /** Runs the body on the store; returns once the store has applied the writer's changes. */
    suspend fun runSuspend(): Any? = (model as launcher.Host).queryAsync(changeKind, ActionLambda2(16, this))
}
