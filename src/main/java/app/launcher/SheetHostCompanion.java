package app.launcher;

/**
 * The companion of SheetHost, the key under which the account manager is bound.
 */
public final class SheetHostCompanion {
    public static final SheetHostCompanion INSTANCE = new SheetHostCompanion();

    private SheetHostCompanion() {
    }
}
