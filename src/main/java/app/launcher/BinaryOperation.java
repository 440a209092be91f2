/*
 * Declares a two-argument operation that combines two objects into one result.
 */
package app.launcher;

public interface BinaryOperation {
    Object apply(Object first, Object second);
}
