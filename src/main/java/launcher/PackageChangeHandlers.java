package launcher;

import app.launcher.StorageClient;
import app.launcher.StorageService;

/**
 * What TrackerHost.dispatchChange hands each change kind to: kind 1 to the updater, 2 and 3 to
 * the ShortcutLoadTask factories, 4 to the cleanup.
 */
public final class PackageChangeHandlers {
    public final ShortcutUpdater updater;
    public final StorageService storageService;
    public final StorageClient storageClient;
    public final CleanupStorage stateHolder;

    public PackageChangeHandlers(ShortcutUpdater updater, StorageService storageService,
            StorageClient storageClient, CleanupStorage stateHolder) {
        this.updater = updater;
        this.storageService = storageService;
        this.storageClient = storageClient;
        this.stateHolder = stateHolder;
    }
}
