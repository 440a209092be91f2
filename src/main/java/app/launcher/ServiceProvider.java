/*
 * Supplies one dependency on demand from the Koin scope of the given HostActivity. The type code,
 * fixed at construction, selects which class is requested. Nothing is cached here: each get call
 * looks up the activity's scope again and asks it for the class. Whether the same object comes
 * back depends on how that class is defined in Koin.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceProvider implements LazyProvider2 {
    /**
     * Selects the dependency in get: 0 is BroadcastHandler, 1 ScreenStackController, 2
     * CoroutineScopeHolder, 3 SharedPreferences, 4 ColorPrefs, 5 Badge2, 6 Notifier and 7 Folders.
     */
    public final int type;
    public final HostActivity resolver;

    public ServiceProvider(int i, HostActivity hostActivity) {
        type = i;
        resolver = hostActivity;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                Scope p = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null);
            case 1:
                Scope p2 = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p2.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
            case 2:
                Scope p3 = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p3.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
            case 3:
                Scope p4 = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            case 4:
                Scope p5 = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p5.get(Reflection.getOrCreateKotlinClass(ColorPrefs.class), null, null);
            case 5:
                Scope p6 = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p6.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null);
            case 6:
                Scope p7 = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p7.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
            case 7:
                Scope p8 = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p8.get(Reflection.getOrCreateKotlinClass(Folders.class), null, null);
            default:
                // Any code outside 0 to 7, including negative values, falls through to Repository.
                Scope p9 = AndroidKoinScopeExtKt.getKoinScope(resolver);
                return p9.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
        }
    }
}
