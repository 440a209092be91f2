package app.launcher;

/**
 * Style of a list item built by ItemBuilder; ShortcutBinder passes INDENTED as its separatorType.
 */
public enum RequestType {
    SEARCH,
    INDENTED
}
