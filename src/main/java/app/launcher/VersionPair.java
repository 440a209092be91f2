/*
 * Holds two long parts and prints them as "major/minor", for example 3/4.
 */
package app.launcher;

public final class VersionPair {
   public final long major;
   public final long minor;

   public VersionPair(long major, long minor) {
      // A zero second part falls back to 0/1
      if (minor == 0L) {
         // The first part is dropped too, so new VersionPair(5, 0) prints 0/1.
         this.major = 0L;
         this.minor = 1L;
      } else {
         this.major = major;
         this.minor = minor;
      }
   }

   @Override
   public final String toString() {
      return this.major + "/" + this.minor;
   }
}
