/*
 * Marker interface that adds no members to the Rules interface it extends.
 */
package app.launcher;

public interface Marker18 extends Rules {
}
