/*
 * Returns the shared JSON array serializer singleton for kotlinx.serialization use.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
