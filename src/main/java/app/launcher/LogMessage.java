/*
 * Wraps one log string as a LogValue with string-based equality, a hash made by XORing the
 * string's hash with a constant, and a Log{content=...} text form.
 */
package app.launcher;

public final class LogMessage extends LogValue {

    public final String value;

    public LogMessage(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogValue) {
            String str = ((LogMessage) obj).value;
            return this.value.equals(str);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "Log{content=" + this.value + '}';
    }
}
