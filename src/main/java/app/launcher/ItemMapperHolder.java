/*
 * Holds one ItemMapper in a final field set at construction.
 */
package app.launcher;

public final class ItemMapperHolder {
    public final ItemMapper value;

    public ItemMapperHolder(ItemMapper value) {
        this.value = value;
    }
}
