package app.launcher;

/**
 * The clock that time-based parts are given (bound to EmptyListener, which reads the system
 * clock). Callers read SystemClock directly, so it declares no members.
 */
public interface CacheConfig {
}
