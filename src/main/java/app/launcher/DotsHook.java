package app.launcher;

/**
 * Told when the dot of an app's notification group appears, changes or goes.
 */
public interface DotsHook {
    void notifyDotChanged(GroupKey key, NotificationGroup group, boolean added);
}
