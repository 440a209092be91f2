/*
 * Holds a single mutable boolean flag, usePalette, which starts as false.
 */
package app.launcher;

public final class PaletteSpec {
    public boolean usePalette;
}
