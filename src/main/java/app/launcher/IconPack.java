/*
 * Pairs a possibly null IconPackEntry with the BaseInfo type and compares instances by that entry
 * alone.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class IconPack extends BaseInfo {

    public final IconPackEntry iconPackInfo;

    public IconPack(IconPackEntry iconPackInfo) {
        this.iconPackInfo = iconPackInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IconPack)) return false;

        if (!Intrinsics.areEqual(iconPackInfo, ((IconPack) obj).iconPackInfo)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        IconPackEntry iconPackInfo = this.iconPackInfo;
        // A null entry hashes to 0, so two IconPacks with null entries are equal and share a hash.
        return iconPackInfo == null ? 0 : iconPackInfo.hashCode();
    }

    @Override
    public String toString() {
        return "IconPack(iconPackInfo=" + iconPackInfo + ')';
    }
}
