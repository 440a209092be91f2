/*
 * A coroutine body that resolves the icon for a Sesame shortcut item. For "quickSearch" shortcuts
 * that have a package name, it reads stored icon bytes from the icon cache database, keyed by
 * user, package and class, and falls back to a package-only row. It then decodes those bytes into
 * a BitmapIcon. "suggestion" shortcuts get a placeholder. Every other case, including a failed
 * lookup or decode, loads a drawable through the item's icon source and converts it with the icon
 * pack's cache. invoke and create give each call a fresh instance bound to its continuation.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class ShortcutIconTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SesameShortcutItem params;
    public final Context context;

    public ShortcutIconTask(SesameShortcutItem params, Context context, Continuation continuation) {
        super(2, continuation);
        this.params = params;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for the given continuation and its body runs at once; the scope
        // is cast but not kept.
        return ((ShortcutIconTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShortcutIconTask(params, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result carries a failure, it is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        SesameShortcutItem e = params;
        SesameShortcut shortcut = e.shortcut;
        // The hash only picks a candidate case, and equals confirms it. An unmatched type, or a
        // hash match whose equals fails, falls through to the generic path after the switch.
        switch (shortcut.type.hashCode()) {
            case 172200437:
                if (shortcut.type.equals("quickSearch")) {
                    String packageName = shortcut.packageName;
                    // Without a package name the database is not consulted at all.
                    if (packageName != null) {
                        String componentName = shortcut.componentName;
                        ComponentName complete = null;
                        if (componentName != null) {
                            // unflattenFromString returns null for a string not in package/class
                            // form. className then stays null and only one package-wide query
                            // runs.
                            complete = ComponentName.unflattenFromString(componentName);
                        }
                        String className = complete != null ? complete.getClassName() : null;
                        IconCacheDatabase themeSource2 = e.dataSource.getDatabase();
                        long userId = e.userCache.userId;
                        themeSource2.getClass();
                        // Stored icon for the exact component first, then for the whole package
                        LauncherQuery query = new LauncherQuery(1, userId, packageName, className);
                        byte[] res = (byte[]) DBUtil.performBlocking(themeSource2.handle, true, false, query);
                        // The retry happens only when a class was known. For example, with
                        // "com.x/.Main" and no row for that class, the second query asks for com.x
                        // with a null class.
                        if (res == null && className != null) {
                            LauncherQuery query2 = new LauncherQuery(1, userId, packageName, null);
                            res = (byte[]) DBUtil.performBlocking(themeSource2.handle, true, false, query2);
                        }
                        BitmapIcon load = null;
                        // A null or empty result skips decoding and goes straight to the generic
                        // path.
                        if (res != null && res.length != 0) {
                            Bitmap bitmap = null;
                            try {
                                // Both a null return and an exception leave load null, so the
                                // generic path runs.
                                bitmap = BitmapFactory.decodeByteArray(res, 0, res.length, null);
                            } catch (IllegalArgumentException ignored) {
                                // undecodable bytes fall back to the regular icon
                            }
                            if (bitmap != null) {
                                load = new BitmapIcon(bitmap);
                            }
                        }
                        if (load != null) {
                            return load;
                        }
                    }
                }
                break;
            case 1197722116:
                if (shortcut.type.equals("suggestion")) {
                    PlaceholderHolder2.Companion.getClass();
                    // Suggestions return here without touching the database or the icon source.
                    return PlaceholderFactory.create(context);
                }
                break;
        }

        // This is the fallback for every unmatched case. The drawable comes from the icon URI,
        // label and package, and it is converted for the host's user using the shape manager's
        // reshape flag.
        Drawable drawable = e.iconSource.loadDrawable(shortcut.iconUri, shortcut.plainLabel, shortcut.packageName);
        return ((AppIconCreator) ((IconPackLoader) e.iconPack).getIconCache()).toBitmapWrapper(drawable,
                e.host.user, ((AdaptiveIconShapeManager) e.shapeManager).reshapeNonAdaptive);
    }
}
