package app.launcher;

/**
 * A cache that can drop everything it holds; DialogHandler kind 27 clears one when its binding
 * is closed.
 */
public interface ClearableCache {
    void clear();
}
