package app.launcher;

/**
 * An enum constant that is written to settings and JSON under its serialized name.
 */
public interface SerializedEntry {
    Object getSerialized();
}
