/*
 * Interface with no members; implementing it adds only the type, not behaviour.
 */
package app.launcher;

public interface EmptyMarker17 {
}
