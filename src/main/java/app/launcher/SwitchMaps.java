/*
 * Declares an empty abstract class with no members.
 */
package app.launcher;

public abstract class SwitchMaps {
}
