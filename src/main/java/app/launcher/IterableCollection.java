/*
 * A marker interface that adds nothing to raw Iterable.
 */
package app.launcher;

public interface IterableCollection extends Iterable {
}
