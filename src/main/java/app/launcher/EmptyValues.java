/*
 * Holds one shared AppCategory, parsed once at class load from an empty sort key.
 */
package app.launcher;

public final class EmptyValues {
    public static final EmptyValues INSTANCE = new EmptyValues();
    public static final AppCategory EMPTY;

    static {
        EMPTY = CategoryParser.fromSortKey("");
    }
}
