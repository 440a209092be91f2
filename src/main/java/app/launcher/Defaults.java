package app.launcher;

/**
 * The icon-pack key checks shared by the icon pack screens. A key is valid when it names one of
 * the launcher's own Anycons packs: the serialized form that IconConfig.toSerialized writes
 * ("~nld." + style + ...), as opposed to an installed icon pack's package name.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final String ANYCONS_PREFIX = "~nld.";

    private Defaults() {
    }

    public static boolean isValid(String packageName) {
        return packageName.startsWith(ANYCONS_PREFIX);
    }
}
