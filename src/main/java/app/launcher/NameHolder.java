/*
 * Immutable holder for a single label string, set once in the constructor.
 */
package app.launcher;

public final class NameHolder {
    public final String label;

    public NameHolder(String label) {
        this.label = label;
    }
}
