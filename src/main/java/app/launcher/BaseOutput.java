/*
 * Empty interface declaring no methods; implementing it adds only a type relation.
 */
package app.launcher;

public interface BaseOutput {
}
