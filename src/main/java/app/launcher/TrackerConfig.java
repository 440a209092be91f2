package app.launcher;

/**
 * The third Koin key TrackerHost is built with (ServiceFactory2 kind 27); TrackerHost only keeps it.
 */
public final class TrackerConfig {
}
