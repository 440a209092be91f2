/*
 * Wraps one activity's identity hash, canonical class name and launch intent in an immutable key
 * that can be compared and sent through a parcel. `fromActivity` fills all three fields from a
 * live activity. `equals` requires all three to match, while `hashCode` uses only the hash.
 * `writeToParcel` stores the fields under SafeParcel ids 1 to 3.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class ActivityKey extends AbstractSafeParcelable {
    /**
     * Unmarshalling goes through this creator. It must read ids 1 to 3 with the same types
     * `writeToParcel` writes.
     */
    public static final Parcelable.Creator<ActivityKey> CREATOR = new RequestCreator(5);
    public final int activityHash;
    public final String activityClassName;
    public final Intent activityIntent;

    public ActivityKey(int activityHash, String activityClassName, Intent activityIntent) {
        this.activityHash = activityHash;
        this.activityClassName = activityClassName;
        this.activityIntent = activityIntent;
    }

    public static ActivityKey fromActivity(Activity activity) {
        // `getCanonicalName` returns null for anonymous and local classes, so `activityClassName`
        // can be null. `equals` tolerates that through `Objects.equals`.
        return new ActivityKey(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityKey)) {
            return false;
        }
        ActivityKey activityKey = (ActivityKey) o;
        int i = activityKey.activityHash;
        return this.activityHash == i && Objects.equals(this.activityClassName, activityKey.activityClassName) && Objects.equals(this.activityIntent, activityKey.activityIntent);
    }

    @Override
    public final int hashCode() {
        // Keys that are equal always share `activityHash`, because `equals` checks it first.
        // Returning it alone therefore keeps the equals/hashCode contract.
        return this.activityHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int m = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.activityHash);
        // The `false` flag means a null class name or intent is omitted from the parcel instead of
        // being written as an empty entry.
        SafeParcelWriter.writeString(parcel, 2, this.activityClassName, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.activityIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, m);
    }
}
