package app.launcher;

/**
 * Holds a single Settings reference passed in at construction.
 */
public final class ConfigHolder {
    public final Settings config;

    public ConfigHolder(Settings config) {
        this.config = config;
    }
}
