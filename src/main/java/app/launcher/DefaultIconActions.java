/*
 * Holds one shared DefaultIconAction instance, created when the class initializes.
 */
package app.launcher;

public abstract class DefaultIconActions {
    public static final DefaultIconAction instance = new DefaultIconAction();
}
