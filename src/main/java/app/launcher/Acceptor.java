package app.launcher;

/**
 * A callback that takes two values.
 */
public interface Acceptor {
    void accept(Object first, Object second);
}
