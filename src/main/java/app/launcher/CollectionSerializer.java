/*
 * Base for serializers of collection-like values. Encoding writes every element through one shared
 * element serializer inside a single structure. Decoding hands each decoded element, with its
 * index, to a subclass that places it into a builder. Subclasses supply the size, the iterator and
 * writeValue.
 */
package app.launcher;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class CollectionSerializer extends SerializerBase {
   public final KSerializer elementSerializer;


   public CollectionSerializer(KSerializer elementSerializer) {
      this.elementSerializer = elementSerializer;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      int size = this.collectionSize(value);
      CompositeEncoder composite = encoder.beginStructure(this.getDescriptor());
      Iterator iterator = this.collectionIterator(value);

      // The loop runs by the reported size and never checks hasNext, so collectionSize must match
      // the iterator's element count. A larger size would call next() past the end.
      for(int index = 0; index < size; ++index) {
         composite.encodeSerializableElement(this.getDescriptor(), index, this.elementSerializer, iterator.next());
      }

      composite.endStructure();
   }

   @Override
   public void writeElement(ElementDecoder decoder, int index, Object builder) {
      // Decodes with no previous value (null) and forwards the element and its index to
      // writeValue.
      this.writeValue(index, builder, decoder.decodeSerializableElement(this.getDescriptor(), index, this.elementSerializer, (Object)null));
   }

   public abstract void writeValue(int index, Object builder, Object element);
}
