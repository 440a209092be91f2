/*
 * Immutable holder for one AnimationHost2 reference, set once in the constructor.
 */
package app.launcher;

public final class CacheHolder {
    public final AnimationHost2 cache;

    public CacheHolder(AnimationHost2 maskedStop) {
        this.cache = maskedStop;
    }
}
