/*
 * Subtype of BaseCallback that declares no members of its own.
 */
package app.launcher;

public interface CompositeCallback extends BaseCallback {
}
