package app.launcher;

/**
 * An activity that hosts the launcher's sheets and views; HostActivity is the one implementation.
 */
public interface ActivityContext extends Request {
}
