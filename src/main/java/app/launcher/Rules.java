package app.launcher;

/**
 * Koin key of DockHost, the screen-on tracker (Marker18 extends it): users cast it back to
 * DockHost for its listeners and stored screen time.
 */
public interface Rules {
}
