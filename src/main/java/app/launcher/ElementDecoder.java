/*
 * Declares element-by-element reads of a structured value. Each read method takes a descriptor and
 * the element's index in it. Each returns that element as a primitive, a string, an inline Decoder
 * or a value built by a serializer. decodeCollectionSize gives the element count, and endStructure
 * ends the read of the structure described.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ElementDecoder {
    /**
     * Returns the number of elements in the collection described.
     */
    int decodeCollectionSize(SerialDescriptor serialDescriptor);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);

    byte decodeByteElement(ElementDescriptor descriptor, int i);

    char decodeCharElement(ElementDescriptor descriptor, int i);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int i);

    void endStructure(SerialDescriptor serialDescriptor);

    float decodeFloatElement(SerialDescriptor serialDescriptor, int i);

    int decodeIntElement(SerialDescriptor serialDescriptor, int i);

    long decodeLongElement(SerialDescriptor serialDescriptor, int i);

    /**
     * Like decodeSerializableElement, but for an element that may be null; obj is passed along as
     * the previous value.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    short decodeShortElement(ElementDescriptor descriptor, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    /**
     * Returns a Decoder for the inline element at index i, not the decoded value itself.
     */
    Decoder decodeInlineElement(ElementDescriptor descriptor, int i);

    /**
     * Gives the registry that serializer lookups during decoding draw on.
     */
    SerializerRegistry getSerializersModule();
}
