/*
 * Declares an empty marker interface that gives implementers no methods.
 */
package app.launcher;

public interface PlaceholderMarker {}
