package app.launcher;

/**
 * Key under which the container hands out the theme registrar; users cast it to ThemeRegistrar to
 * load it or to add listeners.
 */
public interface TaskQueue {
}
