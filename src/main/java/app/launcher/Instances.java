/*
 * Declares a stateless final class with one shared INSTANCE.
 */
package app.launcher;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
}
