package app.launcher;

/**
 * The row of the remote (theme) font in use; picking it changes nothing.
 */
public final class FontDefaults extends SelectionItem {
    public static final FontDefaults DEFAULT = new FontDefaults();

    private FontDefaults() {
    }

    @Override
    public String toString() {
        return "FontDefaults";
    }
}
