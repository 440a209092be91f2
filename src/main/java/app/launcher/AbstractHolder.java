/*
 * Empty abstract base class with no fields or methods.
 */
package app.launcher;

public abstract class AbstractHolder
{
}
