package app.launcher;

/**
 * A home tile's view type as a value (TileFactory.createTile's type); its companion holds the
 * type constants that the tiles use inline.
 */
public final class HomeConstants {
    public static final Companion Companion = new Companion();

    public final int type;

    public HomeConstants(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HomeConstants && ((HomeConstants) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type;
    }

    @Override
    public String toString() {
        return "HomeConstants(type=" + this.type + ")";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
