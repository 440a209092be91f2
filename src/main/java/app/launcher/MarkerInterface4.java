/*
 * Declares no members; implementing it adds no behaviour.
 */
package app.launcher;

public interface MarkerInterface4 {
}
