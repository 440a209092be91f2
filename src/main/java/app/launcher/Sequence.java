/*
 * Interface over raw Iterable that adds no methods of its own.
 */
package app.launcher;

public interface Sequence extends Iterable {
}
