package app.launcher;

/**
 * A closeable scope that starts a session with a suspending body.
 */
public interface Session extends AutoCloseable {
    Object openSession(boolean flag, SuspendFunction suspendFunction, ChildHandle childHandle);
}
