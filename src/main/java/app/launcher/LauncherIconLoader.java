/*
 * Runs as a coroutine body that loads the launcher icon for one fixed component. It lists that
 * component's package activities for the user held in loaderParams. It picks the entry whose
 * component name matches exactly and asks it for an icon at the launcher density. The result is
 * null when nothing matches or when the icon lookup throws one of the caught exceptions. invoke
 * builds a fresh instance through create and runs it at once with Unit as the result.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import launcher.TrackerHost;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherIconLoader extends BaseSuspendFunction implements Function2 {
    public final ShortcutFilter loaderParams;

    public LauncherIconLoader(ShortcutFilter shortcutFilter, Continuation d) {
        super(2, d);
        this.loaderParams = shortcutFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so a failed resumption never reaches
        // the lookup.
        ResultKt.throwOnFailure(result);
        ComponentName componentName = ComponentHolder.component;
        ComponentName component = ComponentHolder.component;
        UserHandle userHandle = this.loaderParams.userContext.handle;
        TrackerHost trackerHost = (TrackerHost) this.loaderParams.host;
        Object obj = null;
        // Linear scan; the first activity whose component name equals the target wins, and later
        // duplicates are ignored.
        for (Object candidate : trackerHost.getActivities(component.getPackageName(), userHandle)) {
            if (Intrinsics.areEqual(((LauncherActivityInfo) candidate).getComponentName(), component)) {
                obj = candidate;
                break;
            }
        }
        LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) obj;
        // No matching activity for this user means there is no icon to load.
        if (launcherActivityInfo == null) {
            return null;
        }
        IconSizeManager iconSizeManager = (IconSizeManager) this.loaderParams.iconSizes;
        // Density comes from the shared icon size manager, so the drawable matches the launcher's
        // configured DPI rather than the screen default.
        int iconDensity = iconSizeManager.getLauncherDpi();
        try {
            Drawable icon = launcherActivityInfo.getIcon(iconDensity);
            return icon;
        } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException ignored) {
            return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets a new instance, so no per-run state leaks between invocations.
        return ((LauncherIconLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation d) {
        // The value argument is ignored; only the shared loaderParams and the new continuation are
        // carried over.
        return new LauncherIconLoader(loaderParams, d);
    }

}
