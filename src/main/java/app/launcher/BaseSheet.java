/*
 * Abstract class with no fields or methods, so it can be subclassed but not created.
 */
package app.launcher;

public abstract class BaseSheet {
}
