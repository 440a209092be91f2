/*
 * Declares an interface with no methods, used only as a type.
 */
package app.launcher;

public interface MarkerInterface {
}
