/*
 * Declares an empty abstract class with no members, state or behaviour.
 */
package app.launcher;

public abstract class AbstractMarker3 {
}
