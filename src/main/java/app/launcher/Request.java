package app.launcher;

/**
 * What a chain node is run with: the activity that shows it (EventBus.pump passes its HostActivity).
 */
public interface Request {
}
