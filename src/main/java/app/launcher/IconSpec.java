/*
 * Immutable base holding an icon's kind, its X and Y size, flag bits, a sticky marker and a
 * descriptor provider, all set once by the constructor.
 */
package app.launcher;

public abstract class IconSpec {
    public final boolean sticky;
    public final LazyProvider2 descriptor;
    public final int kind;
    public final int flags;
    public final int sizeX;
    public final int sizeY;

    public IconSpec(int kind, int sizeX, int sizeY, int flags, boolean sticky, LazyProvider2 descriptor) {
        this.kind = kind;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.flags = flags;
        this.sticky = sticky;
        this.descriptor = descriptor;
    }
}
