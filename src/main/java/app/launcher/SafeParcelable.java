/*
 * A Parcelable subtype whose only addition is a shared string constant named NULL for
 * implementers.
 */
package app.launcher;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
