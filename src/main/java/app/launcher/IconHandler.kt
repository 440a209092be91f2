package app.launcher

import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.drawable.Drawable

/**
 * The fallback drawable of an app icon (handed to AppIconCreator.createAppIcon when neither a
 * custom icon nor the icon pack gives one): the app's own activity icon from LauncherApps, at the
 * density the creator draws with. Null when the activity can no longer be resolved.
 */
internal class IconHandler(
    private val artists: Artists,
    private val app: ComponentIcon,
    private val creator: AppIconCreator,
    private val kind: Int,
) : () -> Drawable? {

    override fun invoke(): Drawable? {
        val launcherApps = app.context.getSystemService(LauncherApps::class.java)
        val info = launcherApps.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(app.packageInfo.component),
            app.packageInfo.user
        ) ?: return null
        return info.getIcon(creator.iconSize)
    }
}
