package dralalio.launcher.icon.anycon_voting;

import kotlin.jvm.internal.Intrinsics;

/**
 * One app in the Anycons icon vote: the app's package, the label its row shows, the name the
 * vote lists join (value), and the key a vote for it is submitted under (appKey).
 */
public final class AppVoteRecord {
    public final String packageName;
    public final CharSequence label;
    public final CharSequence value;
    public final String appKey;

    public AppVoteRecord(String packageName, CharSequence label, CharSequence value, String appKey) {
        this.packageName = packageName;
        this.label = label;
        this.value = value;
        this.appKey = appKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppVoteRecord)) {
            return false;
        }
        AppVoteRecord that = (AppVoteRecord) other;
        return Intrinsics.areEqual(this.packageName, that.packageName) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.appKey, that.appKey);
    }

    @Override
    public final int hashCode() {
        int result = this.packageName.hashCode();
        result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        return result * 31 + (this.appKey == null ? 0 : this.appKey.hashCode());
    }

    @Override
    public final String toString() {
        return "AppVoteRecord(packageName=" + this.packageName + ", label=" + ((Object) this.label) + ", value=" + ((Object) this.value) + ", appKey=" + this.appKey + ")";
    }
}
