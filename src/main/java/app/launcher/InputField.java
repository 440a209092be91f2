package app.launcher;

/**
 * The text field whose content a TextFormatter formats.
 */
public interface InputField {
}
