/*
 * Downloads the category database into a temp file and memory-maps it read-only. It returns the
 * buffer, or a retrieval failure for server errors, wrapped in a ResultBox. The download URL comes
 * from fetchDatabaseInfo, and LauncherTask configures the HTTP request.
 */
package app.launcher

import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import dralalio.launcher.util.exception.ServerConnectionException
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel

class CategoryDatabaseLoader(private val repository: CategoryRepository, private val databaseId: Int) {
    suspend fun load(): ResultBox {
        val response = repository.apiService.fetchDatabaseInfo()
        val config = DownloadRequest(response.url)
        val now = System.currentTimeMillis()
        // One timestamp serves as both the second id here and the task's time argument.
        val flow = FlowBuilder.create(CdbRequestConfig(databaseId1 = databaseId, databaseId2 = now))
        val task = LauncherTask(flow, config, now, 1)
        val httpRequest = HttpRequest()
        // The task fills in the builder, so it must run before build.
        task.invoke(httpRequest)
        val request = httpRequest.build()
        val file = File.createTempFile("cdb_", ".tmp")
        // Server errors become a failed result; any other error propagates.
        val value: Any = try {
            WorkUtils.invokeWithCallback(repository.downloadClient, request, FileDownloadCallback(file))
            // The mapping stays valid after the channel is closed by use.
            FileInputStream(file).getChannel().use { channel ->
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, file.length())
            }
        } catch (e: ServerConnectionException) {
            ResultBox.failure(CategoryDatabaseRetrievalException(2, e))
        }
        file.delete()
        // The value is either the mapped buffer or the failure box from the catch.
        return ResultBox(value)
    }
}
