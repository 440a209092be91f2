/*
 * Immutable composite key that ties a payload and a tag to a media item, along with a kind, an
 * index, a start and end time in milliseconds, and a width and height. Two keys are equal only
 * when all nine fields match.
 */
package app.launcher;

import androidx.media3.common.MediaItem;
import java.util.Objects;

public final class RecordKey {
    public final Object payload;
    public final int kind;
    public final MediaItem owner;
    public final Object tag;
    public final int index;
    public final long startMillis;
    public final long endMillis;
    public final int width;
    public final int height;

    static {
        // results are discarded; only the calls themselves are made here
        FieldKeys.createAll(0, 1, 2, 3, 4);
        FieldKey.create(5);
        FieldKey.create(6);
    }

    public RecordKey(Object payload, int kind, MediaItem owner, Object tag, int index, long startMillis, long endMillis, int width, int height) {
        this.payload = payload;
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.index = index;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() keeps equality symmetric, and because the class is final this gives
        // the same result as instanceof.
        if (o == null || getClass() != o.getClass()) return false;
        RecordKey recordKey = (RecordKey) o;
        // The cheaper primitive comparisons run first, so the null-tolerant Objects.equals checks
        // run only when all of those match.
        return kind == recordKey.kind && index == recordKey.index && startMillis == recordKey.startMillis && endMillis == recordKey.endMillis && width == recordKey.width && height == recordKey.height && Objects.equals(owner, recordKey.owner) && Objects.equals(payload, recordKey.payload) && Objects.equals(tag, recordKey.tag);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes each primitive into a new array on every call, and null reference
        // fields add 0 to the hash.
        return Objects.hash(payload, kind, owner, tag, index, startMillis, endMillis, width, height);
    }
}
