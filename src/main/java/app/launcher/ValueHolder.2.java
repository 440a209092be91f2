package app.launcher;

public interface ValueHolder {
    /**
     * Single accessor returning the held value, which may be of any type.
     */
    Object getValue();
}
