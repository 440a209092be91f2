/*
 * Requests READ_CALENDAR through promoSource and calls permissionListener.onGranted only when the
 * request returns true.
 */
package app.launcher

internal suspend fun HeatmapItem.checkCalendarPermission() {
    val permissionGranted = this.promoSource.requestPermission("android.permission.READ_CALENDAR")
    if (permissionGranted) {
        this.permissionListener.onGranted()
    }
}
