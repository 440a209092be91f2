package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider
{
    /**
     * Always returns the one shared WeatherSerializer instance.
     */
    public final KSerializer serializer()
    {
        return WeatherSerializer.INSTANCE;
    }
}
