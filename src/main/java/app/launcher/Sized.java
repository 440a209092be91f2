/*
 * Exposes three integer measurements; their units are left to implementers.
 */
package app.launcher;

public interface Sized {
    int getWidth();

    int getHeight();

    int getPadding();
}
