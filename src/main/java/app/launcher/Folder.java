package app.launcher;

/**
 * Key under which the system event receiver is bound; users cast it to SystemEventReceiver to
 * register listeners.
 */
public interface Folder {
}
