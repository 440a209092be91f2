package app.launcher;

/**
 * A named colour offered in the theme colour sheet.
 */
public final class ColorEntry {
    public final String name;
    public final int value;

    public ColorEntry(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
