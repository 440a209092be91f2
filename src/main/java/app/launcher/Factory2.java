/*
 * An empty final class that implements Marker5 and adds no members.
 */
package app.launcher;

public final class Factory2 implements Marker5 {
}
