/*
 * Tells whether a serializer descriptor is one of the four unsigned integer descriptors, for UInt,
 * ULong, UByte and UShort. The set is built once when the class loads. The check requires both
 * that the descriptor is inline and that it is a member of that set.
 */
package app.launcher;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlin.collections.SetsKt;

public abstract class DescriptorSets {

    public static final Set<SerialDescriptor> serializerDescriptors = SetsKt.setOf(new SerialDescriptor[]{
            UIntSerializer.INSTANCE.getDescriptor(),
            ULongSerializer.INSTANCE.getDescriptor(),
            UByteSerializer.INSTANCE.getDescriptor(),
            UShortSerializer.INSTANCE.getDescriptor()
    });

    public static final boolean isKnownDescriptor(SerialDescriptor sd) {
        // && short-circuits, so a descriptor that is not inline never reaches the set lookup.
        return sd.isInline() && serializerDescriptors.contains(sd);
    }
}
