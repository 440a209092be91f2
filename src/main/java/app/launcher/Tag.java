/*
 * Empty interface serving only as a type marker; it declares nothing.
 */
package app.launcher;

public interface Tag {}
