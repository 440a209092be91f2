package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Reads a boolean flag of the app's remote configuration (the RemoteConfig bound in the root
 * scope); a flag that was never fetched reads as null.
 */
public final class RemoteFlags {
    private RemoteFlags() {
    }

    public static Boolean get(String key) {
        RemoteConfig config = (RemoteConfig) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
        return config.getBoolean(key);
    }
}
