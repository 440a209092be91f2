/*
 * Base list item whose equality, hash code and ordering all come from the int order alone. Two
 * items with the same order compare equal even if they are different subclasses or have different
 * enabled flags. isEnabled routes through isCompatible, which subclasses may override.
 */
package app.launcher;

public abstract class ListItem implements ItemModel {
    public final int order;
    public boolean enabled;
    public int hashCode() {
        return this.order;
    }

    public final boolean matches(Object obj) {
        // Unlike equals, this casts without a type check, so an argument that is not a ListItem
        // throws ClassCastException.
        ListItem listItem = (ListItem) obj;
        return this.order == listItem.order;
    }

    public final int compareTo(Object obj) {
        ListItem listItem = (ListItem) obj;
        // For example, orders 3 and 7 give -4, so this item sorts first.
        return this.order - listItem.order;
    }

    public ListItem(int order)
    {
        this.order = order;
    }
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        return this.order == listItem.order;
    }


   public boolean isEnabled(Object listItem) {
        return isCompatible((ListItem) listItem);
    }
    /**
     * The base version accepts any item, so isEnabled returns true unless a subclass overrides
     * this method.
     */
    public boolean isCompatible(ListItem listItem) {
        return true;
    }
}
