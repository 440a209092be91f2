/*
 * Identifies a font by id and variant, and turns it into a file name, a pipe-separated text form
 * and a kotlinx.serialization structure. Companion.parse reads the text form from toString back
 * into a font. The nested serializer always writes the id, and when reading it fills in "regular"
 * for a missing variant.
 */
package dralalio.launcher.text;

import android.text.TextUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.text.StringsKt;

public final class RemoteFont {
   public final String fontId;
   public final String variant;
   public static final RemoteFont.Companion Companion = new RemoteFont.Companion();

   /**
    * Builds the file name from both parts, e.g. id "roboto" and variant "bold" give
    * "roboto-bold.ttf".
    */
   public final String fileName() {
      return this.fontId + "-" + this.variant + ".ttf";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RemoteFont) {
            RemoteFont font = (RemoteFont)other;
            if (Intrinsics.areEqual(this.fontId, font.fontId) && Intrinsics.areEqual(this.variant, font.variant)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.fontId.hashCode();
      int result = idHash * 31 + this.variant.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      // Pipe-separated form that Companion.parse splits apart again, e.g. "roboto|bold".
      return this.fontId + "|" + this.variant;
   }

   public RemoteFont(String fontId, String variant) {
      this.fontId = fontId;
      this.variant = variant;
      // The fields are assigned before the checks; TextUtils.isEmpty treats null as empty, so a
      // null or "" part throws IllegalArgumentException.
      if (TextUtils.isEmpty(fontId)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if (TextUtils.isEmpty(variant)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   // used by the serializer; bit 1 of seen marks the id, bit 2 the variant
   public RemoteFont(String fontId, int seen, String variant) {
      // A missing id is reported through the serialization library's missing-field exception
      // before any field is set.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.fontId = fontId;
      // Without bit 2 the variant falls back to "regular", e.g. seen = 1 gives variant "regular",
      // which then passes the emptiness check below.
      if ((seen & 2) == 0) {
         this.variant = "regular";
      } else {
         this.variant = variant;
      }

      if (TextUtils.isEmpty(fontId)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if (TextUtils.isEmpty(this.variant)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Element 0 is the required "id" and element 1 is the optional "variant"; deserialize and
         // serialize use these same indexes.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("dralalio.launcher.text.RemoteFont", INSTANCE, 2);
         serialDesc.addElement("id", false);
         serialDesc.addElement("variant", true);
         descriptor = serialDesc;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[2];
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final RemoteFont deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String fontId = null;
         String variant = null;
         int reading = 1;
         int seen = 0;
         // Reads element indexes until the decoder returns -1 for the end of the structure; a key
         // seen twice keeps its last value, and any index other than 0 or 1 throws
         // UnknownFieldException.
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }
                  variant = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               }
               fontId = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            }
            reading = 0;
         }
         input.endStructure(descriptor);
         // The seen mask lets the constructor tell an absent field from one that was read, e.g.
         // reading only "id" gives seen = 1.
         return new RemoteFont(fontId, seen, variant);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, RemoteFont font) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, font.fontId);
         // Asks the output format whether element 1 should be written even when it holds its
         // default value.
         boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
         String variant = font.variant;
         // the default variant is only written when defaults are encoded
         if (encodeDefaults || !Intrinsics.areEqual(variant, "regular")) {
            output.encodeStringElement(descriptor, 1, variant);
         }
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point required by the interface; a value that is not a RemoteFont throws
         // ClassCastException.
         serialize(encoder, (RemoteFont)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public static RemoteFont parse(String line) {
         // Splits on every "|" with no limit, so any parts after the second are ignored, and a
         // line with no "|" throws IndexOutOfBoundsException at parts.get(1).
         List parts = StringsKt.split(line, new String[]{"|"}, false, 0);
         String fontId = (String)parts.get(0);
         String variant = (String)parts.get(1);
         return new RemoteFont(fontId, variant);
      }

      public final KSerializer serializer() {
         return RemoteFont.$serializer.INSTANCE;
      }
   }
}
