/*
 * Carries three collaborators as public final fields, set once by the constructor; it has no
 * behaviour of its own.
 */
package app.launcher;

/**
 * Singleton bound in ShortcutTask's module (InstanceFactory kind 19).
 */
public final class ChunkReader {
    public final PrimaryHolder primaryHolder;
    public final AuthService authService;
    public final AppStateRepo appStateRepo;

    public ChunkReader(PrimaryHolder primaryHolder, AuthService authService, AppStateRepo appStateRepo) {
        this.primaryHolder = primaryHolder;
        this.authService = authService;
        this.appStateRepo = appStateRepo;
    }
}
