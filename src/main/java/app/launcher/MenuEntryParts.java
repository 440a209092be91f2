/*
 * Bundles five collaborators into one holder whose public final fields are assigned once in the
 * constructor and then read directly by callers.
 */
package app.launcher;

public final class MenuEntryParts {
    public final ChunkFactory account;
    public final ScreenStackController action;
    public final MenuIcon icon;
    public final AuthService label;
    public final Folders subscription;

    /**
     * Arguments are stored by type, not by field name: the ChunkFactory goes into account, the
     * AuthService into label, and the Folders into subscription.
     */
    public MenuEntryParts(ChunkFactory chunkFactory, AuthService authService, ScreenStackController screenStackController, MenuIcon menuIcon, Folders folders) {
        this.account = chunkFactory;
        this.label = authService;
        this.action = screenStackController;
        this.icon = menuIcon;
        this.subscription = folders;
    }
}
