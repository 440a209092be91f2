package app.launcher;

/**
 * Holds what building launcher items needs (Koin single, ServiceFactory): the item context
 * (Groups) and the icon builder for actions and shortcuts (Logger3).
 */
public final class ConfigLoggerPair {
    public final Groups config;
    public final Logger3 iconBuilder;

    public ConfigLoggerPair(Groups config, Logger3 iconBuilder) {
        this.config = config;
        this.iconBuilder = iconBuilder;
    }
}
