package app.launcher;

public abstract class PropertyKeys {
    public static final KeyList PROPERTY_KEYS = KeyList.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
