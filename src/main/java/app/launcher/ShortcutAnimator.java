package app.launcher;

/**
 * Presents the terms-migration sheet (ConfigurableAction kind 1 builds it with this object; its
 * links log through context, DispatchTask kind 14). Built by InstanceFactory kind 21 and handed
 * to ShortcutTheme, which reacts to BatchEvent.TERMS_MIGRATION.
 */
public final class ShortcutAnimator {
    public final AuthService navigator;
    public final Folders folders;
    public final Analytics3 context;

    public ShortcutAnimator(AuthService navigator, Folders folders, Analytics3 context) {
        this.navigator = navigator;
        this.folders = folders;
        this.context = context;
    }
}
