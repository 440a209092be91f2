/*
 * Mutable link that pairs an item fixed at construction with a current item that setCurrent may
 * replace; only the current item goes through the LinkHolder methods.
 */
package app.launcher;

public final class Link implements LinkHolder {
    public final ItemInfo initial;
    public ItemInfo current;

    public Link(ItemInfo item, ItemInfo itemInfo) {
        this.initial = item;
        this.current = itemInfo;
    }

    @Override
    public final ItemInfo getCurrent() {
        return this.current;
    }

    @Override
    public final void setCurrent(ItemInfo item) {
        this.current = item;
    }
}
