/*
 * Parcelable creator for ClipDataCompat2 that reads three ints into first, second and third, in
 * that order.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClipDataCompat2 item = new ClipDataCompat2();
        item.first = parcel.readInt();
        item.second = parcel.readInt();
        item.third = parcel.readInt();
        return item;
    }

    @Override
    public final Object[] newArray(int i) {
        // Every slot gets a new default instance, so no array element is null.
        ClipDataCompat2[] items = new ClipDataCompat2[i];
        for (int i2 = 0; i2 < i; i2++) {
            items[i2] = new ClipDataCompat2();
        }
        return items;
    }
}
