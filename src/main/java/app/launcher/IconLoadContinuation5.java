/*
 * Runs one of seven small icon-or-value lookups as a suspend lambda, and state chooses which one.
 * invoke builds a fresh instance with the same value and state plus the given continuation, then
 * calls its invokeSuspend at once with Unit, so each lookup finishes without suspending. Every
 * branch first rethrows a failed result, then casts value to the type that state implies and
 * returns its colour, data, drawable or icon. A value of the wrong type for its state raises
 * ClassCastException.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class IconLoadContinuation5 extends BaseSuspendFunction implements Function1 {
    // selects which kind of object value holds and how its icon is read
    public final int state;
    /**
     * Its runtime type must match state: AnyconsPreviewIcon for 0, LoaderState for 1, Drawable for
     * 2, ActionRowItem for 3, IconRequest for 4, LauncherAppEntry for 5 and AppInfoItem for
     * anything else.
     */
    public final Object value;

    public IconLoadContinuation5(Object value, SuspendContinuation continuation, int state) {
        super(1, continuation);
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                final int enabled = ((AnyconsPreviewIcon) value).color;
                // The int colour is boxed so it can be returned through the Object result type.
                return new Integer(enabled);
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return ((LoaderState) value).data;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return (Drawable) value;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                return ((ActionRowItem) value).icon;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                final IconRequest request = (IconRequest) value;
                return request.appInfo.loadIcon(request.packageManager);
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                final LauncherAppEntry entry = (LauncherAppEntry) value;
                final LauncherActivityInfo info = entry.launcherInfo;
                // The icon is requested at the launcher density that the entry's IconSizeManager
                // reports.
                int dpi = ((IconSizeManager) entry.iconSizeManager).getLauncherDpi();
                Drawable drawable = null;
                // A security, missing-resource or index error while reading the icon leaves
                // drawable null, so callers get a null result instead of an exception.
                try {
                    drawable = info.getIcon(dpi);
                } catch (final SecurityException | Resources.NotFoundException | IndexOutOfBoundsException ignored) {
                    // icon not available, fall back to null
                }
                return drawable;
            }
        }
        // Any state other than 0 to 5, such as the 6 that invoke passes, ends up here and loads
        // the icon of an AppInfoItem through its package manager.
        ResultKt.throwOnFailure(result);
        final AppInfoItem item = (AppInfoItem) value;
        return item.appInfo.loadIcon(item.packageManager);
    }

    @Override
    public final Object invoke(Object completion) {
        final int state = this.state;
        final SuspendContinuation continuation = (SuspendContinuation) completion;
        switch (state) {
            case 0: {
                return new IconLoadContinuation5((AnyconsPreviewIcon) value, continuation, 0).invokeSuspend(UnitValue.INSTANCE);
            }
            case 1: {
                return new IconLoadContinuation5((LoaderState) value, continuation, 1).invokeSuspend(UnitValue.INSTANCE);
            }
            case 2: {
                return new IconLoadContinuation5((Drawable) value, continuation, 2).invokeSuspend(UnitValue.INSTANCE);
            }
            case 3: {
                return new IconLoadContinuation5((ActionRowItem) value, continuation, 3).invokeSuspend(UnitValue.INSTANCE);
            }
            case 4: {
                return new IconLoadContinuation5((IconRequest) value, continuation, 4).invokeSuspend(UnitValue.INSTANCE);
            }
            case 5: {
                return new IconLoadContinuation5((LauncherAppEntry) value, continuation, 5).invokeSuspend(UnitValue.INSTANCE);
            }
        }
        return new IconLoadContinuation5((AppInfoItem) value, continuation, 6).invokeSuspend(UnitValue.INSTANCE);
    }
}
