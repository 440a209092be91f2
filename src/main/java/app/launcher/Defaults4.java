/*
 * Holds one shared GradientFill constant, built with the argument 8.
 */
package app.launcher;

public interface Defaults4 {

    public static final GradientFill DEFAULT_SIZE = new GradientFill(8);

}
