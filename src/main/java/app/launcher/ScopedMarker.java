/*
 * Marker interface extending kotlin.Function with no members of its own, for tagging function
 * objects.
 */
package app.launcher;

public interface ScopedMarker extends kotlin.Function {
}
