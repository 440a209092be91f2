package app.launcher;

/**
 * A built-in font type of the picker: 0 the system font, 2 the default font (Work Sans), 3 the Pro
 * font (Josefin Sans). Two targets of the same type are equal, so the current one can be matched.
 */
public final class FontTarget extends ResultItem {
    public final int value;

    public FontTarget(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FontTarget && ((FontTarget) other).value == value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "FontTarget(value=" + value + ")";
    }
}
