/*
 * Value key pairing a GroupKey with a group string, comparing both fields for equality and
 * hashing.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationGroupKey {
    public final GroupKey packageUser;
    public final String group;

    public NotificationGroupKey(GroupKey packageUser, String group) {
        this.packageUser = packageUser;
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationGroupKey)) return false;
        final NotificationGroupKey that = (NotificationGroupKey) other;
        if (!Intrinsics.areEqual(this.packageUser, that.packageUser)) return false;
        if (!Intrinsics.areEqual(this.group, that.group)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // packageUser must be non-null or this throws a NullPointerException, while a null group
        // hashes as 0. For example, a hash of 5 with group "a" (hash 97) gives 31*5+97 = 252.
        int result = this.packageUser.hashCode();
        result = 31 * result + (this.group != null ? this.group.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationGroupKey(packageUser=" + this.packageUser + ", group=" + this.group + ")";
    }
}
