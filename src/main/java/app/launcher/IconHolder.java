/*
 * Immutable wrapper holding one ItemSource3 reference, fixed at construction.
 */
package app.launcher;

public final class IconHolder {
    public final ItemSource3 source;

    public IconHolder(ItemSource3 source) {
        this.source = source;
    }
}
