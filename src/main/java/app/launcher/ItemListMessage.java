/*
 * A protocol-buffer style message holding a title, a list of ListItemMessage entries, two long
 * timestamps and an int of flags. Static setters change a given instance and record which fields
 * are present in bitField, and the has-methods test those same bits. The list mutators call
 * ensureItemsMutable before changing items_. A shared default instance is created and registered
 * in the static block and backs both newBuilder and dynamicMethod.
 */
package app.launcher;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageBase {

    private static final ItemListMessage DEFAULT_INSTANCE;
    private String title_ = "";
    private ProtoList items_ = EmptyList.EMPTY;
    // These are bit-fields (indexed with powers of two)
    private int bitField;
    /**
     * Presence bits in bitField are 1 for title, 2 for timestampA, 4 for timestampB and 8 for
     * flags; no method in this class sets bit 8.
     */
    private long timestampA;
    private long timestampB;
    private int flags;
    
    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public static void setTitle(ItemListMessage itemListMessage, String title) {
        // getClass() serves as a null check, so a null title throws NullPointerException before
        // the presence bit is set.
        title.getClass();
        itemListMessage.bitField |= 1;
        itemListMessage.title_ = title;
    }

    public static void addItems(ItemListMessage itemListMessage, ListItemMessage listItemMessage) {
        // Like setTitle, this rejects a null item with NullPointerException; setItem has no such
        // check.
        listItemMessage.getClass();
        itemListMessage.ensureItemsMutable();
        itemListMessage.items_.add(listItemMessage);
    }

    public static void setItem(ItemListMessage itemListMessage, int index, ListItemMessage listItemMessage) {
        itemListMessage.ensureItemsMutable();
        itemListMessage.items_.set(index, listItemMessage);
    }

    public static ItemListMessageBuilder newBuilder() {
        // Asks the shared default instance for a builder and casts it, so createBuilder must
        // return an ItemListMessageBuilder.
        ItemListMessageBuilder b = (ItemListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
        return b;
    }

    public static void clearItems(ItemListMessage itemListMessage) {
        // Swaps in the shared empty list instead of clearing in place, and leaves bitField
        // untouched.
        itemListMessage.items_ = EmptyList.EMPTY;
    }

    public static void removeItem(ItemListMessage itemListMessage, int index) {
        itemListMessage.ensureItemsMutable();
        itemListMessage.items_.remove(index);
    }

    public static void addAllItems(ItemListMessage itemListMessage, Iterable data) {
        itemListMessage.ensureItemsMutable();
        Internal.addAll(data, itemListMessage.items_);
    }

    /**
     * The value comes first and the message second, the reverse of setTitle's argument order; sets
     * presence bit 4.
     */
    public static void setTimestampB(long timestampB, ItemListMessage userProto2) {
        userProto2.bitField |= 4;
        userProto2.timestampB = timestampB;
    }

    public final void ensureItemsMutable() {
        ProtoList protoList = this.items_;
        if (!((AbstractList) protoList).immutable) {
            int size = protoList.size();
            this.items_ = protoList.mutableCopyWithCapacity(size + size);
        }
    }

    public static void setTimestampA(long timestampA, ItemListMessage itemListMessage) {
        itemListMessage.bitField |= 2;
        itemListMessage.timestampA = timestampA;
    }

    @Override // app.launcher.GeneratedMessageBase
    public final Object dynamicMethod(int methodToInvoke) {
        // Switches on methodToInvoke minus one: code 1 returns the byte 1, 3 the message info, 4 a
        // new instance, 5 a new builder and 6 the default instance, while 2 and any other code
        // reach the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = ListItemMessage.class;
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final String getTitle() {
        return title_;
    }

    public final ListItemMessage getItem(int index) {
        return (ListItemMessage) items_.get(index);
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public final List getItemsList() {
        return items_;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    public final boolean hasTimestampA() {
        return (bitField & 2) != 0;
    }

    public final long getTimestampA() {
        return timestampA;
    }

    public final boolean hasTimestampB() {
        return (bitField & 4) != 0;
    }

    public final long getTimestampB() {
        return timestampB;
    }

    public final boolean hasFlags() {
        return (bitField & 8) != 0;
    }

    public final int getFlags() {
        return flags;
    }
}
