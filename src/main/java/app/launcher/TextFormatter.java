/*
 * Formats an input field's text for a given cursor position, returning any object.
 */
package app.launcher;

public interface TextFormatter {
    Object format(InputField inputField, CharSequence sequence, int cursorPosition);
}
