/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package app.launcher;

public abstract class PrivacyContext {
}
