package app.launcher;

/**
 * One icon that a supported icon pack offers for an item in the icon-pack sheet: the icon's spec
 * (state), which the sheet's row draws and compares, and the pack it comes from (packRef), which the
 * loader compares with the item's current pack to leave that pack out of the list.
 */
public final class PackItem {
    public final DatabaseQuery state;
    public final Object packRef;

    public PackItem(DatabaseQuery state, Object packRef) {
        this.state = state;
        this.packRef = packRef;
    }
}
