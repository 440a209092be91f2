/*
 * An empty abstract class; it declares no members of its own.
 */
package app.launcher;

public abstract class AccountsSetting {
}
