package app.launcher;

import android.os.UserHandle;

import kotlin.jvm.internal.Intrinsics;

/**
 * An app's package name together with the user profile it is installed for; equal keys name the
 * same app in the same profile.
 */
public final class GroupKey {
    public final String packageName;
    public final UserHandle user;

    public GroupKey(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupKey)) return false;
        final GroupKey that = (GroupKey) other;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(this.user, that.user)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.packageName.hashCode();
        result = 31 * result + this.user.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GroupKey(packageName=" + this.packageName + ", user=" + this.user + ")";
    }
}
