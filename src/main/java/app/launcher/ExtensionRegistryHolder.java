/*
 * Lazily resolves one shared registry using double-checked locking on the volatile cachedInstance.
 * The first caller calls the static getEmptyRegistry of RegistryLoader.CLASS by reflection. It
 * falls back to EMPTY when that class is absent, the call fails or the call returns null. Later
 * calls return the cached value without taking the lock.
 */
package app.launcher;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryHolder cachedInstance;
    public static final ExtensionRegistryHolder EMPTY;

    static {
        ExtensionRegistryHolder registry = new ExtensionRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = registry;
    }

    public static ExtensionRegistryHolder getInstance() {
        LoadMode loadMode = LoadMode.DEFAULT;
        ExtensionRegistryHolder extensionRegistryHolder = cachedInstance;
        if (extensionRegistryHolder == null) {
            synchronized (ExtensionRegistryHolder.class) {
                // The second read inside the lock stops two threads that both saw null from each
                // resolving and storing a registry.
                ExtensionRegistryHolder extensionRegistryHolder2 = cachedInstance;
                if (extensionRegistryHolder2 == null) {
                    ExtensionRegistryHolder extensionRegistryHolder3 = null;
                    Class cls = RegistryLoader.CLASS;
                    if (cls != null) {
                        try {
                            extensionRegistryHolder3 = (ExtensionRegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    if (extensionRegistryHolder3 == null) {
                        extensionRegistryHolder3 = EMPTY;
                    }
                    cachedInstance = extensionRegistryHolder3;
                    return extensionRegistryHolder3;
                }
                return extensionRegistryHolder2;
            }
        }
        return extensionRegistryHolder;
    }
}
