/*
 * Value type for an ID3 MLLT frame. It holds the frame count, the byte and millisecond spacing
 * between references, and two deviation arrays. Equals and hashCode compare the arrays by content
 * through Arrays, so frames built from separate but equal arrays match and hash alike.
 */
package app.launcher;

import java.util.Arrays;

public final class MpegLocationFrame extends Id3Frame {
   public final int mpegFrames;
   public final int bytesBetweenReferences;
   public final int millisecondsBetweenReferences;
   public final int[] bytesDeviationBits;
   public final int[] millisecondsDeviationBits;

   public MpegLocationFrame(int mpegFrames, int bytesBetweenReferences, int millisecondsBetweenReferences, int[] bytesDeviationBits, int[] millisecondsDeviationBits) {
      super("MLLT");
      this.mpegFrames = mpegFrames;
      this.bytesBetweenReferences = bytesBetweenReferences;
      this.millisecondsBetweenReferences = millisecondsBetweenReferences;
      // The arrays are stored as passed, so later changes by the caller show up in equals and
      // hashCode.
      this.bytesDeviationBits = bytesDeviationBits;
      this.millisecondsDeviationBits = millisecondsDeviationBits;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other == null || MpegLocationFrame.class != other.getClass()) {
            return false;
         }

         MpegLocationFrame frame = (MpegLocationFrame)other;
         if(this.mpegFrames != frame.mpegFrames || this.bytesBetweenReferences != frame.bytesBetweenReferences || this.millisecondsBetweenReferences != frame.millisecondsBetweenReferences || !Arrays.equals(this.bytesDeviationBits, frame.bytesDeviationBits) || !Arrays.equals(this.millisecondsDeviationBits, frame.millisecondsDeviationBits)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from 527 (17 * 31) plus mpegFrames, then folds in each further field with
      // multiplier 31. It uses the same field order that equals checks.
      return ((((this.mpegFrames + 527) * 31 + this.bytesBetweenReferences) * 31 + this.millisecondsBetweenReferences) * 31 + Arrays.hashCode(this.bytesDeviationBits)) * 31 + Arrays.hashCode(this.millisecondsDeviationBits);
   }
}
