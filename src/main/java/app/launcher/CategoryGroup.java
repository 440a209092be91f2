/*
 * Holds a category group message in the generated-message style: scalar fields, an optional
 * CategoryConfig, a list of Item values and a presence bitmask in flags. A static default instance
 * is created when the class loads and is registered with GeneratedMessageBase. newBuilder,
 * dynamicMethod and the unset-config getter all read that instance. The static setters change a
 * given instance in place. The list setter copies the shared immutable list before its first
 * write.
 */
package app.launcher;

import java.util.List;

public final class CategoryGroup extends GeneratedMessageBase {
    /**
     * Presence bits: hasNumber reads 0x1, setPoem sets 0x2, hasMegaNexusCategoryConfig reads 0x8
     * and hasEnabled reads 0x40. For example, flags 0x49 makes all three has-methods return true.
     */
    private int flags;
    private int number;
    private CategoryConfig megaNexusCategoryConfig;
    private boolean mute;
    /**
     * Starts as the shared ProtoLists.emptyList, which setSnapshotItems replaces with a mutable
     * copy before writing.
     */
    private SerialBase snapshotItems = ProtoLists.emptyList;
    private boolean sort;
    private String poem = "";
    private boolean pagerPageContainer;
    private boolean enabled;
    private static final CategoryGroup DEFAULT_INSTANCE;

    public static void setPoem(CategoryGroup group, String str) {
        // The poem bit is set along with the write, whatever str holds.
        group.flags |= 2;
        group.poem = str;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSnapshotItems(CategoryGroup group, int index, Item item) {
        SerialBase items = group.snapshotItems;
        // Copy the list before writing if it is not mutable yet.
        if (!((ListBase) items).mutable) {
            int size = items.size();
            // The copy gets twice the current size as its capacity, so a 3-item list is copied
            // with room for 6. Later calls skip the copy once the list reports itself mutable.
            group.snapshotItems = items.mutableCopyWithCapacity(
                    size + size
            );
        }
        group.snapshotItems.set(index, item);
    }

    /**
     * @return the poem.
     */
    public String getPoem() {
        return poem;
    }

    /**
     * Generated message operations, selected by the method number.
     */
    @Override
    public final Object dynamicMethod(int method) {
        // Operation numbers are shifted down by one. 1 returns the byte 1; 3 builds a Poem from
        // the default instance, str and objArr; 4 returns a new empty message; 5 a Builder; 6 the
        // default instance. Any other number, 2 included, reaches throw null and raises a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", Item.class, "", "", "", "", ""};
                String str = "";
                CategoryGroup defaultInstance = DEFAULT_INSTANCE;
                return new Poem(
                        defaultInstance,
                        str,
                        objArr
                );
            case 3:
                return new CategoryGroup();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * @param index the index.
     * @return the item at the index.
     */
    public Item getSnapshotItems(int index) {
        return (Item) snapshotItems.get(index);
    }

    /**
     * @return the megaNexusCategoryConfig, or the default instance when unset.
     */
    public CategoryConfig getMegaNexusCategoryConfig() {
        CategoryConfig mega = megaNexusCategoryConfig;
        if (mega != null) {
            return mega;
        }
        // Never returns null, because an unset config yields CategoryConfig's default instance.
        // Use hasMegaNexusCategoryConfig to tell the two cases apart.
        return CategoryConfig.getDefaultInstance();
    }

    /**
     * @return the sort.
     */
    public boolean getSort() {
        return sort;
    }

    public boolean hasNumber() {
        int bit = (int) ((this.flags & 0x1) >> 0);
        return bit != 0;
    }

    public int getSnapshotItemsCount() {
        return snapshotItems.size();
    }

    public boolean getPagerPageContainer() {
        return pagerPageContainer;
    }

    public List getSnapshotItemsList() {
        // This is the backing list itself, not a copy. If setSnapshotItems later swaps the field
        // for a new list, a reference returned earlier keeps pointing at the old one.
        return snapshotItems;
    }

    public boolean hasEnabled() {
        int bit = (int) ((this.flags & 0x40) >> 6);
        return bit != 0;
    }

    public boolean hasMegaNexusCategoryConfig() {
        int bit = (int) ((this.flags & 0x8) >> 3);
        return bit != 0;
    }

    /**
     * @return the enabled.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public int getNumber() {
        return number;
    }

    static {
        // Class loading runs this before any static method, so newBuilder and dynamicMethod always
        // see a non-null DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new CategoryGroup();

        GeneratedMessageBase.registerDefaultInstance(
                CategoryGroup.class,
                DEFAULT_INSTANCE
        );
    }

}
