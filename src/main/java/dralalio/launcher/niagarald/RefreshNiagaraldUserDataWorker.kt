/*
 * Runs as a CoroutineWorker whose doWork hands the whole job to the refreshUserData extension and
 * returns that outcome as the WorkManager Result.
 */
package dralalio.launcher.niagarald

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.RemoteConfig
import app.launcher.RetentionEventScheduler
import app.launcher.SheetHost
import app.launcher.refreshUserData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Periodic work (unique name NiagaraldUserDataRefreshWork.Periodically) that refreshes the
 * signed-in user's session before its token runs out; NiagaraldAccountManager schedules it.
 */
class RefreshNiagaraldUserDataWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters), KoinComponent {

    /**
     * by inject resolves each dependency from Koin lazily, on first access rather than when
     * WorkManager constructs the worker.
     */
    private val accountManager by inject<SheetHost>()
    val usageReportManager by inject<RetentionEventScheduler>()
    val preferences by inject<RemoteConfig>()

    /**
     * Casts the injected SheetHost to NiagaraldAccountManager on every read.
     */
    val niagaraldAcountRepostitory: NiagaraldAccountManager
        get() = accountManager as NiagaraldAccountManager

    override suspend fun doWork(): Result = refreshUserData() as Result
}
