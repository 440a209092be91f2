package app.launcher;

/**
 * A row of the purchase screen's list (RatingAdapter): the section it belongs to and its index
 * within that section. Its layout id is also its view type. Subclasses name the layout through
 * getViewType, getLayoutRes or getLayoutId, and say which other row stands for the same item
 * through isSameItem, isSameHeadline or isSameClass.
 */
public abstract class ListItem3 implements ItemModel {
    public final PurchaseSection section;
    public final int index;

    public ListItem3(PurchaseSection section, int index) {
        this.section = section;
        this.index = index;
    }

    public int getViewType() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getLayoutId();
    }

    public int getLayoutId() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    @Override
    public int getPriority() {
        return getViewType();
    }

    /**
     * Whether the other row shows the same item (possibly with changed content).
     */
    @Override
    public boolean matches(Object other) {
        return isSameItem(other);
    }

    public boolean isSameItem(Object other) {
        return isSameHeadline(other);
    }

    public boolean isSameHeadline(Object other) {
        return isSameClass(other);
    }

    /**
     * By default a row is the same item as another of the same class at the same place.
     */
    public boolean isSameClass(Object other) {
        ListItem3 item = (ListItem3) other;
        return item.getClass() == getClass() && item.section == this.section && item.index == this.index;
    }

    /**
     * Whether the other row, already known to be the same item, shows the same content.
     */
    @Override
    public boolean isEnabled(Object other) {
        return isSameContent(other);
    }

    public boolean isSameContent(Object other) {
        return isSameItem((ListItem3) other);
    }

    public boolean isSameItem(ListItem3 other) {
        return equals(other);
    }

    /**
     * Rows sort by section, then by their index within it.
     */
    @Override
    public int compareTo(Object other) {
        ListItem3 item = (ListItem3) other;
        int bySection = this.section.compareTo(item.section);
        return bySection != 0 ? bySection : Integer.compare(this.index, item.index);
    }
}
