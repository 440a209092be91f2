package app.launcher;

/**
 * Looks up the full protobuf extension registry class once; CLASS stays null when only the lite
 * runtime is present (ExtensionRegistryHolder then falls back to its empty registry).
 */
public final class RegistryLoader {
    public static final String FULL_REGISTRY_CLASS_NAME = "androidx.datastore.preferences.protobuf.ExtensionRegistry";
    public static final Class CLASS = reflectExtensionRegistry();

    public static Class reflectExtensionRegistry() {
        try {
            return Class.forName(FULL_REGISTRY_CLASS_NAME);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
