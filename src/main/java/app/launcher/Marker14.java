/*
 * Annotation type with no elements, so it is applied without any arguments.
 */
package app.launcher;

public @interface Marker14
{
}
