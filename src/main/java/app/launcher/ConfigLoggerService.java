package app.launcher;

/**
 * Holds what building launcher items needs (Koin single, ServiceFactory): the item context
 * (Groups) and the icon builder for actions and shortcuts (Logger3).
 */
public final class ConfigLoggerService {
    public final Groups config;
    public final Logger3 iconBuilder;

    public ConfigLoggerService(Groups config, Logger3 iconBuilder) {
        this.config = config;
        this.iconBuilder = iconBuilder;
    }
}
