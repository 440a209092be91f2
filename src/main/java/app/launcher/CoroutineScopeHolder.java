package app.launcher;

/**
 * Key under which the container hands out the screen-stack navigator (EventBus); callers cast it
 * to the navigator's other faces (EventBus, QueryApi, DialogHost).
 */
public interface CoroutineScopeHolder {
}
