package app.launcher

import android.os.Environment

/** Shared storage folders that FileSaver writes to. */
enum class StorageLocation(val directory: String) {
    DOWNLOADS(Environment.DIRECTORY_DOWNLOADS),
}
