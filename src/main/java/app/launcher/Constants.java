/*
 * Holds one shared EmptyValue instance, created when the class loads.
 */
package app.launcher;

public abstract class Constants {

    public static final EmptyValue EMPTY = new EmptyValue();
}
