/*
 * Packs a directory id and an icon's sub id into one long id, with the directory id in the upper
 * 32 bits and the sub id OR-ed into the rest.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

public abstract class HsiIdGenerator {
    public static final AtomicLong SUB_ID_BASE = new AtomicLong(549755813888L);
    public static final AtomicLong NEXT_ID = new AtomicLong();

    public static long toHsiId(Icon2 icon2) {
        // A zero sub id is rejected before getSubId is read.
        if (icon2.subId == 0) {
            throw new IllegalArgumentException("invalid sub id - the generated HsiId would not be unique");
        }
        long subId;
        subId = icon2.getSubId();
        return subId;
    }

    public static long makeHsiId(int hsDirId, ItemInfo info) {
        long id = 0;
        // For example, hsDirId 2 gives 8589934592 before the sub id is OR-ed in.
        id |= (long) hsDirId << 32;
        id |= toHsiId(info.key);
        return id;
    }
}
