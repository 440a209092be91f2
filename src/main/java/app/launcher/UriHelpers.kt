package app.launcher

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object UriHelpers {

    class FileInfo(val name: String?, val size: Long)

    /** Display name and size of an opened document; null when the provider returns no row. */
    @JvmStatic
    fun query(context: Context, uri: Uri): FileInfo? {
        val columns = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        return context.contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) {
                null
            } else {
                FileInfo(cursor.getString(0), cursor.getLong(1))
            }
        }
    }
}
