package app.launcher

import android.os.Build

object StorageAccess {
    /** From Android 10 files go to shared storage through MediaStore, without WRITE_EXTERNAL_STORAGE. */
    val permissionNotNeeded: Boolean
        get() = Build.VERSION.SDK_INT >= 29
}
