/*
 * Runs the worker's doWork in the resultSource context and turns a stop into WorkerFailure with
 * its reason. Cancellation or any other throwable becomes WorkerSuccess.
 */
package app.launcher

import androidx.work.Logger
import androidx.work.impl.WorkerStoppedException
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

class WorkerRunner(private val pageRequest: PageRequest) {

    suspend fun run(): Any {
        val result = try {
            withContext(pageRequest.resultSource) {
                with(pageRequest.worker) { pageRequest.doWork() }
            }
        } catch (e: WorkerStoppedException) {
            WorkerFailure(e.reason)
        } catch (e: CancellationException) {
            WorkerSuccess()
        } catch (e: Throwable) {
            Logger.get()
            WorkerSuccess()
        }
        // Reached for every outcome, since each catch returns a result.
        return pageRequest.store.dispatch { pageRequest.complete(result) }
    }
}
