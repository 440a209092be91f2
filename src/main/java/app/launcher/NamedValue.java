/*
 * Immutable holder pairing two strings with an index; the constructor takes the index between the
 * two strings.
 */
package app.launcher;

public final class NamedValue {
    public final String first;
    public final String name;
    public final int index;

    public NamedValue(String first, int index, String name) {
        this.first = first;
        this.name = name;
        this.index = index;
    }
}
