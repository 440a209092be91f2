/*
 * Represents one launchable activity as an observable entry, identified by package, activity class
 * and user and labelled through the package manager. Launching hands off to a coroutine on the IO
 * dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class AppLaunchEntry extends ObservableFragment {
    //region Public Fields
    public final ActivityInfo activityInfo;
    public final PackageManager packageManager;
    //endregion

    //region Public Constructors
    public AppLaunchEntry(ActivityInfo info, PackageManager packageManager, int index, Groups groups) {
        // The label is loaded here, so the package manager is queried once per entry when it is
        // built rather than on each display.
        super(new PackageInfoSource(info.packageName, info.name, groups.userHandle), ObjectsUtil.toLabel(info.loadLabel(packageManager)), index, groups);
        this.activityInfo = info;
        this.packageManager = packageManager;
    }
    //endregion

    //region Public Methods

    @Override
    public final Object launch(Context context, boolean z, Continuation continuation2) {
        IconLoadContinuation5 continuation5 = new IconLoadContinuation5(this, null, 4);
        // withContext suspends the caller's continuation until ConfigureCoroutine finishes on the
        // IO pool; the returned object is either its result or the coroutine suspension marker.
        return BuildersKt.withContext(Dispatchers.getIO(), new ConfigureCoroutine(this, context, continuation5, z, null), continuation2);
    }
    //endregion
}
