package app.launcher;

/**
 * Mutable slot for the outcome of one call: the value it produced, and whether it failed.
 */
public final class ResultHolder {
    public Object value;
    public boolean failed;

    public ResultHolder() {
    }

    public ResultHolder(Object value) {
        this.value = value;
    }
}
