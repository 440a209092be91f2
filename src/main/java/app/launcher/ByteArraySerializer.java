/*
 * Serializes byte arrays one element at a time, building on the shared byte element serializer.
 * Encoding writes each byte as its own element. Decoding wraps an array in a ByteArrayBuilder and
 * appends each decoded byte at the builder's position.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArraySerializer extends ArrayLikeSerializer {

   public static final ByteArraySerializer INSTANCE;

   static {
      INSTANCE = new ByteArraySerializer(BuiltinSerializers.byteSerializer);
   }

   public ByteArraySerializer(KSerializer kSerializer) {
      super(kSerializer);
   }

   @Override
   public final void writeElement(ElementDecoder decoder, int i, Object obj) {
      ByteArrayBuilder builder = (ByteArrayBuilder) obj;
      byte b = decoder.decodeByteElement(super.descriptor, i);
      BuilderUtils.checkWritable(builder);
      int i2 = builder.position;
      builder.position = i2 + 1;
      builder.data[i2] = b;
   }

   @Override
   public final Object toBuilder(Object obj) {
      byte[] arr = (byte[]) obj;
      ByteArrayBuilder builder = new ByteArrayBuilder();
      builder.data = arr;
      builder.position = arr.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
      byte[] arr = (byte[]) obj;
      for (int i2 = 0; i2 < i; i2++) {
         byte b = arr[i2];
         compositeEncoder.encodeByteElement(super.descriptor, i2, b);
      }
   }

   @Override
   public final int sizeOf(Object obj) {
      return ((byte[]) obj).length;
   }

   @Override
   public final Object empty() {
      return new byte[0];
   }
}
