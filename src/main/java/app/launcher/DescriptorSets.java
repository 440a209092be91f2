package app.launcher;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.SetsKt;

public abstract class DescriptorSets {

    public static final Set<SerialDescriptor> serializerDescriptors = SetsKt.setOf(new SerialDescriptor[]{
            InlinePrimitiveSerializer.descriptor,
            InlineWrapperSerializer.descriptor,
            InlineBoxSerializer.descriptor,
            InlineValueSerializer.descriptor
    });

    public static final boolean isKnownDescriptor(SerialDescriptor sd) {
        // The QfTEYEphYP1 check runs first, so set lookup happens only when it holds.
        return sd.QfTEYEphYP1() && serializerDescriptors.contains(sd);
    }
}
