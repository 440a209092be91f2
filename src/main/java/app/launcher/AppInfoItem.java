/*
 * Wraps an installed app's ApplicationInfo as a launcher item. The public constructor loads the
 * app's label once and passes it to a private constructor, which builds the group key, title,
 * title key and icon source from it. buildDialog runs the dialog-building work on the IO
 * dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class AppInfoItem extends LauncherItem {

	public final ApplicationInfo appInfo;

	public final PackageManager packageManager;

	public AppInfoItem(ApplicationInfo appInfo, PackageManager packageManager, UserHandle user, Groups groups, Settings2 settings) {
		this(appInfo, packageManager, user, groups, String.valueOf(appInfo.loadLabel(packageManager)), (SettingsProvider) settings);
	}

	// Loads the label once and uses it for the title, the title key and the icon source.
	private AppInfoItem(ApplicationInfo appInfo, PackageManager packageManager, UserHandle user, Groups groups, String label, SettingsProvider settings) {
		// Each instance takes the next value from the shared LauncherItem.nextId counter. The
		// group key pairs the package name with the user, so the same package under two profiles
		// gets two distinct keys.
		super(new GroupKey(appInfo.packageName, user), new Icon2(LauncherItem.nextId.getAndIncrement(), 8), label, settings.getTitleKey(label), new IconSource(settings.getIconSource(label)), null, groups);

		this.appInfo = appInfo;
		this.packageManager = packageManager;
	}

	@Override
	public final Object buildDialog(Context context, boolean flag, Continuation continuation) {
		// withContext suspends the caller while DialogAction3 runs on the IO dispatcher, and its
		// result comes back through the continuation.
		return BuildersKt.withContext(Dispatchers.getIO(), new DialogAction3(this, context, flag, null), continuation);
	}
}
