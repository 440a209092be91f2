package app.launcher;

/**
 * Second key under which the container hands out the screen-stack navigator (EventBus); callers
 * cast it to EventBus for its members.
 */
public interface AuthService {
}
