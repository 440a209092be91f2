/*
 * An empty interface with no members. Implementing it only gives a class this type.
 */
package app.launcher;

public interface Marker {
}
