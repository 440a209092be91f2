/*
 * Mutable float width and height pair, 1 by 1 by default, printed like "1.0x1.0".
 */
package app.launcher;

public final class SizeF2 {
    public float width;
    public float height;

    public SizeF2() {
        this(1.0f, 1.0f);
    }

    public SizeF2(float w, float h) {
        this.width = w;
        this.height = h;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
