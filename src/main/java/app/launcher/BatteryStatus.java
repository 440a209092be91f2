package app.launcher;

/**
 * The battery line of the clock tile: the level text (e.g. "100%") and whether it is highlighted
 * with the charging icon.
 */
public final class BatteryStatus {
    public final String text;
    public final boolean highlight;

    public BatteryStatus(String text, boolean highlight) {
        this.text = text;
        this.highlight = highlight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryStatus)) {
            return false;
        }
        BatteryStatus status = (BatteryStatus) other;
        return this.highlight == status.highlight && this.text.equals(status.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + (this.highlight ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "BatteryStatus(text=" + this.text + ", highlight=" + this.highlight + ")";
    }
}
