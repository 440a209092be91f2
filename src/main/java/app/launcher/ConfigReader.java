package app.launcher;

/**
 * Koin single (ServiceFactory kind 7) built from Groups; TrackerHost keeps it as its storage.
 */
public final class ConfigReader {
    public final Groups groups;

    public ConfigReader(Groups groups) {
        this.groups = groups;
    }
}
