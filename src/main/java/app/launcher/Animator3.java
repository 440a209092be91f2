package app.launcher;

/**
 * Koin single (ServiceFactory kind 6) built from Groups; TrackerHost keeps it as its settings.
 */
public final class Animator3 {
    public final Groups groups;

    public Animator3(Groups groups) {
        this.groups = groups;
    }
}
