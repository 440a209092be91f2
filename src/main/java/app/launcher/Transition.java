/*
 * Declares an on/off check, a speed, and a float-to-float interpolation mapping.
 */
package app.launcher;

public interface Transition {
    boolean isEnabled();

    float getSpeed();

    float getInterpolation(float input);
}
