/*
 * Pairs a label with a boolean flag and a code; the two constructors take the same values in a
 * different order. Only code 0 gets a custom toString, so label "wifi" with true prints
 * {wifi}true, while other codes use Object's default.
 */
package app.launcher;

public final class LabeledFlag {
    public final boolean active;
    public final int code;
    public final String label;

    public LabeledFlag(String str, boolean value, int type) {
        this.code = type;
        this.label = str;
        this.active = value;
    }

    public LabeledFlag(boolean value, String str, int type) {
        this.code = type;
        this.active = value;
        this.label = str;
    }

    @Override
    public String toString() {
        switch (this.code) {
            case 0:
                return "{" + this.label + "}" + this.active;
            default:
                return super.toString();
        }
    }
}
