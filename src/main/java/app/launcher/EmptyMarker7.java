/*
 * Marker interface with no methods, serving only as a type tag.
 */
package app.launcher;

public interface EmptyMarker7 {
}
