/*
 * Abstract base holding a primary and a secondary shortcut reference.
 */
package app.launcher;

public abstract class ShortcutStateBase {
    public PrimaryShortcutRef primaryRef;
    public SecondaryShortcutRef secondaryRef;
}
