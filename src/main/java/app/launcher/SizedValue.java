/*
 * An immutable pairing of a WidgetEntry with an int size, plus a static WidgetLayoutFinder
 * instance exposed as Companion.
 */
package app.launcher;

public final class SizedValue {
    public static final WidgetLayoutFinder Companion = new WidgetLayoutFinder();
    public final WidgetEntry value;

    public final int size;

    public SizedValue(WidgetEntry value, int size) {
        this.value = value;
        this.size = size;
    }
}
