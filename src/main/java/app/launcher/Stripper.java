package app.launcher;

/**
 * Turns search text into the plain form that matching compares.
 */
public interface Stripper {
    String strip(String text);
}
