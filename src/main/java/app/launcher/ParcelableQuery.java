/*
 * A parcelable query record made of a title, subtitle, icon name, package name, an enabled flag
 * and a sort order. It is written through the safe-parcel format as fields 1 to 6. Equality and
 * hashing use every field except the icon name, so two queries that differ only by icon count as
 * equal.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableQuery extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableQuery> CREATOR =
            new ParcelableQueryCreator(7);

    public final String title;
    public final String subtitle;
    public final String iconName;
    public final String packageName;
    public final boolean enabled;
    public final int sortOrder;

    /**
     * The title must be non-null; the other strings may be null.
     */
    public ParcelableQuery(
            final String title,
            final String subtitle,
            final String iconName,
            final String packageName,
            final boolean enabled,
            final int sortOrder
    ) {
        // A null title throws NullPointerException here, before any field is set.
        Preconditions.checkNotNull(title);
        this.title = title;
        this.subtitle = subtitle;
        this.iconName = iconName;
        this.packageName = packageName;
        this.enabled = enabled;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(final Object obj) {
        // A null argument fails this instanceof check and returns false.
        if (!(obj instanceof ParcelableQuery)) {
            return false;
        }
        final ParcelableQuery trackingInfoParseState = (ParcelableQuery) obj;
        final String slang = trackingInfoParseState.title;
        return Intrinsics.areEqual(title, slang) && Intrinsics.areEqual(
                packageName, trackingInfoParseState.packageName
        )
                && Intrinsics.areEqual(subtitle, trackingInfoParseState.subtitle)
                && Intrinsics.areEqual(enabled, trackingInfoParseState.enabled)
                && sortOrder == trackingInfoParseState.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, leaving out the icon name, so equal objects always
        // hash alike.
        return Arrays.hashCode(
                new Object[]{title, subtitle, packageName, enabled, sortOrder});
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int t = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull set to false, a null string field is left out of the parcel rather than
        // written as a null.
        SafeParcelWriter.writeString(parcel, 1, title, false);
        SafeParcelWriter.writeString(parcel, 2, subtitle, false);
        SafeParcelWriter.writeString(parcel, 3, iconName, false);
        SafeParcelWriter.writeString(parcel, 4, packageName, false);
        // The icon name is parcelled as field 3 even though equality ignores it.
        SafeParcelWriter.writeBoolean(parcel, 5, enabled);
        SafeParcelWriter.writeInt(parcel, 6, sortOrder);
        SafeParcelWriter.finishObjectHeader(parcel, t);
    }
}
