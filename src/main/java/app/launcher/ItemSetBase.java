/*
 * Base entity that holds a set of selected items kept in insertion order.
 */
package app.launcher;

import java.util.LinkedHashSet;

public abstract class ItemSetBase extends BaseEntity {
    public final LinkedHashSet selectedItems;

    public ItemSetBase() {
        super();

        this.selectedItems = new LinkedHashSet();
    }
}
