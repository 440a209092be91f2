/*
 * Parcelable wrapper for one long value. writeToParcel writes it as a single long, CREATOR is a
 * shared ParcelCreator built with 6, and equals and hashCode depend only on the value.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcel implements Parcelable {
    public static final Parcelable.Creator<LongParcel> CREATOR = new ParcelCreator(6);
    public final long value;

    @Override
    public final int describeContents() {
        return 0;
    }

    public LongParcel(long value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongParcel)) {
            return false;
        }
        LongParcel longParcel = (LongParcel) other;
        if (this.value != longParcel.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // Hashing a one-element array yields 31 + Long.hashCode(value), which stays consistent
        // with equals because both use only value.
        Object[] elements = new Object[1];
        elements[0] = Long.valueOf(value);
        return Arrays.hashCode(elements);
    }
}
