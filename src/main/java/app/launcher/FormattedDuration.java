package app.launcher;

/**
 * A duration as DurationFormatter.measure wrote it: the localized text, and the count of the
 * text's last unit (seconds, minutes or hours, whichever the text ends with).
 */
public final class FormattedDuration {
    public final String text;
    public final long value;

    public FormattedDuration(String text, long value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "FormattedDuration(text=" + this.text + ", value=" + this.value + ")";
    }
}
