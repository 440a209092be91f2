package app.launcher;

/**
 * Key type of a container binding; holders keep the bound object under this type only.
 */
public interface EventLogger {
}
