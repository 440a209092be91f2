/*
 * Single-method test that accepts or rejects an int value.
 */
package app.launcher;

public interface IntPredicate {
    boolean accepts(int value);
}
