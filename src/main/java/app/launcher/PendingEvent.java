/*
 * Immutable record of an event's name, path, byte length, MIME type, label and flag bits, exposed
 * through the ItemInfo3 getters. The flag bits drive the voided, enabled, test, write and delete
 * checks; getSummary and toString both render them through Checks.describeFlags, and copyOf builds
 * a changed copy field by field.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PendingEvent implements ItemInfo3 {
    public final String name;
    public final String path;
    public final long lengthBytes;
    public final String mimeType;
    public final String label;
    /**
     * Bit set: 8 marks voided, 2 enabled and 128 test, while bits 1, 16 and 1024 feed canWrite and
     * canDelete.
     */
    public final int flags;

    public PendingEvent(String name, String path, long lengthBytes, String mimeType, String label, int flags) {
        this.name = name;
        this.path = path;
        this.lengthBytes = lengthBytes;
        this.mimeType = mimeType;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final long getDuration() {
        return this.lengthBytes;
    }

    @Override
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final String getSubtitle() {
        return this.path;
    }

    @Override
    public final String getLabel() {
        return this.mimeType;
    }

    public final boolean isVoided() {
        return (this.flags & 8) == 8;
    }

    @Override
    public final boolean isEnabled() {
        return (this.flags & 2) == 2;
    }

    public final boolean canWrite() {
        // True only when not enabled, bit 16 is clear, bits 1 and 1024 are both set, and it is not
        // a test entry; for example, flags 1025 with a plain path give true, while 1027 gives
        // false.
        return (this.isEnabled() || (this.flags & 16) == 16 || (this.flags & 1) != 1 || (this.flags & 1024) != 1024 || this.isTestEntry()) ?
                false : true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingEvent)) return false;
        PendingEvent other = (PendingEvent) o;
        return Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.path, other.path)
                && this.lengthBytes == other.lengthBytes
                && Intrinsics.areEqual(this.mimeType, other.mimeType)
                && Intrinsics.areEqual(this.label, other.label)
                && this.flags == other.flags;
    }

    @Override
    public final String getSummary(){
        String order = OrderDescriptions.buildOrderDescription(this);
        String flags = Checks.describeFlags(this.flags);
        String voided = this.isVoided() ? " (Voided)" : "";
        return order + "\nflags: " + flags + voided;
    }
    @Override
    public final int hashCode() {
        // Mixes the same six fields as equals using the usual 31 multiplier; only label is
        // null-checked here.
        int res = this.name.hashCode();
        res = res * 31 + this.path.hashCode();
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        res = res * 31 + ((int) (this.lengthBytes ^ (this.lengthBytes >>> 32)));
        res = res * 31 + this.mimeType.hashCode();
        res = res * 31 + (this.label == null ? 0 : this.label.hashCode());
        res = res * 31 + this.flags;
        return res;
    }

    public final boolean isTestEntry() {
        // The path match is case-sensitive, so a path containing only "Test" counts as a test
        // entry only when bit 128 is set.
        return (this.flags & 128) == 128 || StringsKt.contains(this.path, "test", false);
    }

    @Override
    public final String toString() {
        String s = this.path;
        String flags = Checks.describeFlags(this.flags);
        return "Pe(s='" + s + "', f=" + flags + ")";
    }

    public final boolean canDelete() {
        // Needs enabled plus bits 1 and 1024, and must be neither voided nor a test entry; unlike
        // canWrite, enabled must be set here.
        return !this.isVoided() && (this.flags & 1024) == 1024 &&
                this.isEnabled() && (this.flags & 1) == 1 && !this.isTestEntry();
    }

    // a set bit in mask keeps the source's value for that field
    public static PendingEvent copyOf(PendingEvent source, String path, long length, String mimeType, int flags, int mask) {
        // Name and label always come from source. For example, mask 34 (2|32) keeps the source
        // path and flags, while length and mimeType take the arguments.
        String newName = source.name;
        String newPath = (mask & 2) != 0 ? source.path : path;
        long newLength = (mask & 4) != 0 ? source.lengthBytes : length;
        String newMime = (mask & 8) != 0 ? source.mimeType : mimeType;
        String newLabel = source.label;
        int newFlags = (mask & 32) != 0 ? source.flags : flags;
        return new PendingEvent(newName, newPath, newLength, newMime, newLabel, newFlags);
    }
}
