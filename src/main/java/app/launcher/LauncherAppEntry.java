/*
 * Adapts a LauncherActivityInfo into a launcher entry. The superclass receives a source built from
 * the component and user, a null-safe label, the index and the groups. Icon creation runs on the
 * IO dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class LauncherAppEntry extends ObservableFragment {
  public final LauncherActivityInfo launcherInfo;

  public LauncherAppEntry(LauncherActivityInfo launcherActivityInfo, int i, Groups groups) {
    // safeString guards against a null label before it reaches the superclass.
    super(new PackageInfoSource(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser()), ObjectsUtil.safeString(launcherActivityInfo.getLabel()), i, groups);
    this.launcherInfo = launcherActivityInfo;
  }

  @Override
  final public Object createIcon(Context context, boolean z, Continuation continuation) {
    IconLoadContinuation5 iconLoader = new IconLoadContinuation5(this, null, 5);
    // ConfigureCoroutine runs on Dispatchers.IO, and the caller's continuation resumes with its
    // result.
    return BuildersKt.withContext(Dispatchers.getIO(), new ConfigureCoroutine(this, context, iconLoader, z, null), continuation);
  }
}
