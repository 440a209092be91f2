/*
 * Wraps a list so it can be written to a Parcel in the SafeParcel layout, as field 1 inside an
 * object header. The CREATOR is a RequestCreator built with 27.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ListParcelable extends AbstractSafeParcelable {

    public final List items;

    public static final Parcelable.Creator<ListParcelable> CREATOR = new RequestCreator(27);

    public ListParcelable(List list) {
        super();


        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // The start position returned here must be passed to finishObjectHeader, which writes back
        // the object's total size.
        int startHeader = SafeParcelWriter.beginObjectHeader(dest);

        List itemsField = this.items;

        // Passing false means a null list writes nothing at all rather than an empty field header.
        SafeParcelWriter.writeList(dest, 1, itemsField, false);

        SafeParcelWriter.finishObjectHeader(dest, startHeader);
    }

}
