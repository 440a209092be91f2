/*
 * An immutable value holder wrapping one GiftInfo, whose equality, hash and text form all come
 * from that single field.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class DesyncUserData extends AbstractPlanBase {
   public final GiftInfo userData;

   public DesyncUserData(GiftInfo userData) {
      this.userData = userData;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is null-safe: two instances with null userData are equal, which matches the hash
      // of 0 used for null.
      if (this == other) {
         return true;
      } else if (!(other instanceof DesyncUserData)) {
         return false;
      } else if (!Intrinsics.areEqual(this.userData, ((DesyncUserData)other).userData)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.userData == null ? 0 : this.userData.hashCode();
   }

   @Override
   public final String toString() {
      return "ProDesync(niagaraldUserData=" + this.userData + ")";
   }
}
