/*
 * Wraps one boolean as a safe-parcelable value whose equality and hash depend only on that flag.
 * writeToParcel stores the flag as field 1 inside a SafeParcelWriter object header, and CREATOR is
 * the Parcelable.Creator the platform looks up for this class.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(25);
   public final boolean flag;

   public BooleanParcelable(boolean flag) {
      this.flag = flag;
   }

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof BooleanParcelable)) {
         return false;
      } else {
         boolean otherFlag = ((BooleanParcelable)other).flag;
         boolean thisFlag = this.flag;
         return thisFlag == otherFlag;
      }
   }

   @Override
   public int hashCode() {
      // Hashes a one-element array, so equal flags give equal hashes, matching equals.
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag)});
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be handed to finishObjectHeader so the length of what was
      // written between the two calls can be recorded.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      boolean value = this.flag;
      byte encoded;
      if(value) {
         encoded = 1;
      } else {
         encoded = 0;
      }

      // Field id 1 carries the flag as the int 1 or 0, and a reader must use the same id.
      SafeParcelWriter.writeInt(parcel, 1, encoded);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
