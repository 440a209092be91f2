package app.launcher;

/**
 * Holds the item an options screen currently works on; the item can be replaced while the screen
 * is open.
 */
public interface LinkHolder {
    ItemInfo getCurrent();

    void setCurrent(ItemInfo item);
}
