package app.launcher;

/**
 * Takes events one at a time; posting an event is handing it to accept.
 */
public interface EventSink {
    void accept(Object event);

    default void post(Object event) {
        accept(event);
    }
}
