/*
 * Runs as a WorkManager coroutine worker that, on the IO dispatcher, asks the custom icon request
 * repository to upload its pending requests and then reports success. Of the dependencies injected
 * through Koin, doWork reads only the request repository.
 */
package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.launcher.IconPackRepository
import app.launcher.IconCache

class CustomIconUploadWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    companion object

    private val applicationRepository by inject<ApplicationRepository>()
    private val customIconRepository by inject<CustomIconRepository>()
    private val customIconReqRepository by inject<CustomIconReqRepository>()
    private val customIconRes by inject<CustomAppIconRes>()
    private val customGlobalIconRes by inject<CustomIconRes>()
    private val reqProcessRes by inject<ProcessRequestRes>()
    private val store by inject<RemoteDatabaseRef>()
    private val statusConnectivity by inject<LauncherStatusConnectivity>()
    private val iconCache by inject<IconCache>()
    private val iconPackManager by inject<IconPackRepository>()
    private val sharedPreferences by inject<SharedPreferences>()


    /**
     * Success is returned only after uploadPendingRequests returns. If that call throws, the
     * exception leaves doWork here rather than being turned into a retry or failure result.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        customIconReqRepository.uploadPendingRequests()

        Result.success()
    }

}
