package app.launcher;

/**
 * Koin key of the ShortcutPinManager binding (ComponentFactory3 kind 17); users cast it back to
 * ShortcutPinManager.
 */
public interface Theme2 {
    Theme2Companion Companion = new Theme2Companion();
}
