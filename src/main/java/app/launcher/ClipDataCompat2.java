package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three ints saved across a parcel; ParcelCreator2 reads them back in the order written here.
 */
public final class ClipDataCompat2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2();

    public int first;
    public int second;
    public int third;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.first);
        dest.writeInt(this.second);
        dest.writeInt(this.third);
    }
}
