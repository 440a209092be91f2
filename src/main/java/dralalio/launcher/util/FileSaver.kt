package dralalio.launcher.util

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.launcher.StorageLocation
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Saves a file into a shared storage folder: through MediaStore from Android 10, where no storage
 * permission is needed, and as a plain file before that.
 */
object FileSaver {

    class FileSaveException(message: String) : Exception(message)

    fun save(
        context: Context,
        fileName: String,
        location: StorageLocation,
        mimeType: String?,
        write: (OutputStream) -> Unit,
    ): File {
        val dir = Environment.getExternalStoragePublicDirectory(location.directory)
        if (Build.VERSION.SDK_INT < 29) {
            dir.mkdirs()
            val file = File(dir, fileName)
            FileOutputStream(file).use(write)
            return file
        }

        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, location.directory)
        if (mimeType != null) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw FileSaveException("Could not create $fileName.")
        val output = resolver.openOutputStream(uri) ?: throw FileSaveException("Could not write $fileName.")
        output.use(write)

        // MediaStore renames the file when the name is taken, so the kept name is read back.
        val savedName = resolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: fileName
        return File(dir, savedName)
    }
}
