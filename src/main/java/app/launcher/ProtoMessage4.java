/*
 * Protocol-buffer style message with a title, subtitle, count, ratio, amount and a repeated list
 * of messages of the same type. Static setters and clearers change a given instance and record
 * presence in bitField0_, one bit per optional field, which the has methods read back. A single
 * default instance, registered at class load, backs newBuilder and supplies reset values. The item
 * list starts as a shared immutable empty list and is replaced by a mutable copy on the first add.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class ProtoMessage4 extends GeneratedMessageBase {
    /**
     * Created at class load; its subtitle_ is the reset value that clearSubtitle uses.
     */
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private double amount_;
    /**
     * Presence bits: 1 title, 2 subtitle, 4 count, 8 ratio, 16 amount.
     */
    private int bitField0_;
    private long count_;
    private ItemList3 items_;
    private float ratio_;
    private String title_ = "";
    private String subtitle_ = "";

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, protoMessage4);
    }

    public ProtoMessage4() {
        // Each new message shares the immutable empty list until an add replaces it.
        this.items_ = EmptyItemList.EMPTY_LIST;
    }

    public static void clearItems(ProtoMessage4 message) {
        message.items_ = EmptyItemList.EMPTY_LIST;
    }

    public static void addItems(ProtoMessage4 message, ProtoMessage4 value) {
        ItemList3 items = message.items_;
        // Switch to a mutable copy with doubled capacity before changing the list.
        if (!((BaseItemList) items).mutable) {
            int size = items.size();
            // With size 3 the copy is requested with capacity 6.
            message.items_ = items.mutableCopy(size + size);
        }
        message.items_.add(value);
    }

    public static void clearSubtitle(ProtoMessage4 message) {
        message.bitField0_ &= ~2;
        message.subtitle_ = DEFAULT_INSTANCE.subtitle_;
    }

    public static BundleEditor newBuilder() {
        return (BundleEditor) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearAmount(ProtoMessage4 message) {
        message.bitField0_ &= ~0x10;
        message.amount_ = 0.0;
    }

    public static void clearCount(ProtoMessage4 message) {
        message.bitField0_ &= ~4;
        message.count_ = 0L;
    }

    public static void setSubtitle(ProtoMessage4 message, String value) {
        // Throws a NullPointerException on null before any field changes.
        value.getClass();
        message.bitField0_ |= 2;
        message.subtitle_ = value;
    }

    public static void addAllItems(ProtoMessage4 message, ArrayList list) {
        ItemList3 items = message.items_;
        // Same copy-on-write step as addItems, before ItemListSupport.addAll appends the list.
        if (!((BaseItemList) items).mutable) {
            int size = items.size();
            message.items_ = items.mutableCopy(size + size);
        }
        ItemListSupport.addAll(list, message.items_);
    }

    public static void setAmount(ProtoMessage4 message, double value) {
        message.bitField0_ |= 0x10;
        message.amount_ = value;
    }

    public static void setTitle(ProtoMessage4 message, String value) {
        value.getClass();
        message.bitField0_ |= 1;
        message.title_ = value;
    }

    public static void setCount(ProtoMessage4 message, long value) {
        message.bitField0_ |= 4;
        message.count_ = value;
    }

    public final boolean hasTitle() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasRatio() {
        return (bitField0_ & 8) != 0;
    }

    public final List getItemsList() {
        return items_;
    }

    public final boolean hasAmount() {
        return (bitField0_ & 0x10) != 0;
    }

    public final long getCount() {
        return count_;
    }

    public final String getTitle() {
        return title_;
    }

    @Override // app.launcher.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // Dispatches on i - 1: 0 returns 1 as a byte, 2 the message info, 3 a new instance, 4 a
        // builder, 5 the default instance; any other value throws a NullPointerException through
        // throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ProtoMessage4.class});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new BundleEditor(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final double getAmount() {
        return amount_;
    }

    public final String getSubtitle() {
        return subtitle_;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    public final boolean hasSubtitle() {
        return (bitField0_ & 2) != 0;
    }

    public final float getRatio() {
        return ratio_;
    }

    public final boolean hasCount() {
        return (bitField0_ & 4) != 0;
    }
}
