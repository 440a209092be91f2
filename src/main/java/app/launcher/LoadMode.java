package app.launcher;

/**
 * How ExtensionRegistryHolder loads its registry; DEFAULT is the only mode.
 */
public enum LoadMode {
    DEFAULT
}
