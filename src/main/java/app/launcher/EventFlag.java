/*
 * Interface with no methods; implementing it only tags a type.
 */
package app.launcher;

public interface EventFlag {
}
