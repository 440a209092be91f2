/*
 * An empty marker interface that declares no members to implement.
 */
package app.launcher;

public interface Slot {
}
