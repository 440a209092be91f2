/*
 * Interface with no members; implementing it adds no methods.
 */
package app.launcher;

public interface Marker16
{
}
