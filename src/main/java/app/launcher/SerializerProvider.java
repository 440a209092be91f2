/*
 * Hands out the kotlinx.serialization serializer for JsonElement, one shared instance.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class SerializerProvider
{
    public final KSerializer serializer()
    {
        return JsonElementSerializer.INSTANCE;
    }
}
