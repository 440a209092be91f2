package app.launcher;

/**
 * Holds the one instance a Provider2 hands out; it is given at construction and never replaced.
 */
public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
