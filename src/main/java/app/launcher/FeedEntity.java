/*
 * Holds one immutable Feed row. The constructor sets each of the five alias fields from its
 * primary counterpart, so the two names always agree. equals, hashCode and toString use only the
 * six constructor arguments.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the Feed table: an item (key) placed at item_index in box id of feed type. The
 * callers read the columns under several names; box/variant/targetItem/lastActivity/startCount
 * are the same values as id/type/key/uploadTimestamp/flags.
 */
public final class FeedEntity {
    public final int id;
    public final int type;
    public final Icon2 key;
    public final int itemIndex;
    public final long uploadTimestamp;
    public final int flags;

    public final int box;
    public final int variant;
    public final Icon2 targetItem;
    public final long lastActivity;
    public final int startCount;

    public FeedEntity(int id, int type, Icon2 key, int itemIndex, long uploadTimestamp, int flags) {
        this.id = id;
        this.type = type;
        this.key = key;
        this.itemIndex = itemIndex;
        this.uploadTimestamp = uploadTimestamp;
        this.flags = flags;
        this.box = id;
        this.variant = type;
        this.targetItem = key;
        this.lastActivity = uploadTimestamp;
        this.startCount = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedEntity)) return false;
        FeedEntity o = (FeedEntity) other;
        // Intrinsics.areEqual compares the keys null-safely, and both rows must have the same
        // values in every other field.
        return id == o.id && type == o.type && Intrinsics.areEqual(key, o.key) && itemIndex == o.itemIndex
                && uploadTimestamp == o.uploadTimestamp && flags == o.flags;
    }

    @Override
    public int hashCode() {
        // This dereferences key, so hashing needs a non-null key. Each field is folded in with the
        // multiplier 31.
        int result = ((id * 31 + type) * 31 + key.hashCode()) * 31 + itemIndex;
        // Long.hashCode XORs the timestamp's high and low 32 bits before the value is mixed in.
        result = result * 31 + Long.hashCode(uploadTimestamp);
        return result * 31 + flags;
    }

    @Override
    public String toString() {
        return "FeedEntity(id=" + id + ", type=" + type + ", key=" + key + ", itemIndex=" + itemIndex
                + ", uploadTimestamp=" + uploadTimestamp + ", flags=" + flags + ")";
    }
}
