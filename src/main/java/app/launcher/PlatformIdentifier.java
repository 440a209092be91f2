/*
 * Declares one method, getId, that returns an int for implementers.
 */
package app.launcher;

public interface PlatformIdentifier {
    int getId();
}
