/*
 * Waits for the host activity; a HomeActivity's folder panel routes the link and navigates to the
 * empty route on success, while any other activity shows an error toast.
 */
package app.launcher

import android.net.Uri
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

internal suspend inline fun HostHolder.openAppLink(uri: Uri) {
  val a = (activityLauncher as EasterEggHost).awaitActivity().get()
  if (a is HomeActivity) {
    if (a.folderPanel!!.routeUri(uri)) navigator.navigate("", false)
  } else Toast.makeText(context, R.string.error_app_link_handler_unavailable, Toast.LENGTH_SHORT)
    .show()
}
