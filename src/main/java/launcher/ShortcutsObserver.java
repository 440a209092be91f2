package launcher;

/**
 * Set on TrackerHost to receive shortcut changes; without it they are dropped.
 */
public final class ShortcutsObserver {
    public final ShortcutUpdater updater;

    public ShortcutsObserver(ShortcutUpdater updater) {
        this.updater = updater;
    }
}
