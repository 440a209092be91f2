package app.launcher;

/**
 * The row of the custom font file in use; picking it opens the hybrid mode settings.
 */
public final class SystemFont extends SelectionItem {
    public static final SystemFont INSTANCE = new SystemFont();

    private SystemFont() {
    }

    @Override
    public String toString() {
        return "SystemFont";
    }
}
