/*
 * Declares an empty interface in the launcher package, with no members to implement.
 */
package app.launcher;

public interface Hooks {
}
