/*
 * Returns SupportSerializerDescriptor.INSTANCE as the KSerializer on every call.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SupportSerializers {
    public final KSerializer serializer() {
        return SupportSerializerDescriptor.INSTANCE;
    }
}
