/*
 * Single-method interface supplying an untyped value through getValue.
 */
package app.launcher;

public interface ValueProvider3 {

    Object getValue();
}
