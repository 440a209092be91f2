/*
 * A parcelable pair of an integer index and a name, with value equality over both fields. It is
 * written through the safe-parcel format, with the index as field 1 and the name as field 2.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedName extends AbstractSafeParcelable {

    /**
     * This creator rebuilds instances that were written by writeToParcel.
     */
    public static final Parcelable.Creator<IndexedName> CREATOR = new ParcelCreator(24);

    public final String name;
    public final int index;

    public IndexedName(final String name, final int index) {
        this.index = index;
        this.name = name;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IndexedName)){
            return false;
        }
        final IndexedName other = (IndexedName) obj;
        // The name comparison treats two null names as equal.
        return other.index == index && Intrinsics.areEqual(other.name, name);
    }

    @Override
    public final int hashCode() {
        // Hashing only the index stays consistent with equals, because equal objects always share
        // an index; names that differ under one index land in the same bucket.
        return index;
    }

    @Override
    public final String toString() {
        // Formats as index, colon, name; for example index 3 with name "home" gives "3:home".
        return index + ":" + name;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The header position is returned here and must be passed to finishObjectHeader so the
        // total length can be filled in.
        final int t = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, index);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.finishObjectHeader(dest, t);
    }
}
