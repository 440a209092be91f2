/*
 * A final class with no members that implements Marker20.
 */
package app.launcher;

public final class MarkerFactory implements Marker20 {
}
