/*
 * Implements Marker16 while declaring no members of its own.
 */
package app.launcher;

public final class SharedDataCreator implements Marker16 {
}
