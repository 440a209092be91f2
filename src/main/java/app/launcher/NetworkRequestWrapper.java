/*
 * Wraps a possibly null NetworkRequest in a value object whose equality, hash and text all come
 * from the wrapped request, so wrappers of equal requests compare equal. Loading the class builds
 * a log tag with a fixed prefix and discards the result.
 */
package app.launcher;

import android.net.NetworkRequest;
import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequestWrapper {
   public static final int COMPAT_LEVEL;
   public final NetworkRequest request;


   static {
      COMPAT_LEVEL = 0;
      Logger.tagWithPrefix("NetworkRequestCompat");
   }

   public NetworkRequestWrapper(NetworkRequest request) {
      this.request = request;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NetworkRequestWrapper) {
            NetworkRequestWrapper that = (NetworkRequestWrapper)other;
            if(Intrinsics.areEqual(this.request, that.request)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      NetworkRequest current = this.request;
      int hash;
      // A null request hashes to 0. This agrees with equals, which treats two wrappers of null as
      // equal.
      if(current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "NetworkRequestCompat(wrapped=" + this.request + ")";
   }
}
