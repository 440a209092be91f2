/*
 * Writes a throwable description as five named fields (type, reason, frames, causedBy and
 * overflowCount) through the shared INSTANCE.
 */
package app.launcher;

import java.io.IOException;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ThrowableSerializer implements ObjectSerializer {
    public static final ThrowableSerializer INSTANCE = new ThrowableSerializer();
    /**
     * The keys are created once and reused for every serialize call.
     */
    public static final FieldKey typeKey = FieldKey.forName("type");
    public static final FieldKey reasonKey = FieldKey.forName("reason");
    public static final FieldKey framesKey = FieldKey.forName("frames");
    public static final FieldKey causedByKey = FieldKey.forName("causedBy");
    public static final FieldKey overflowCountKey = FieldKey.forName("overflowCount");

    @Override
    public final void serialize(Object data, Object builder) throws IOException {
        // data must be a ThrowableInfoImpl and builder a SerializationContext, or the casts throw
        // ClassCastException.
        ThrowableInfo throwableData = (ThrowableInfo) data;
        SerializationContext objectBuilder = (SerializationContext) builder;
        objectBuilder.putObject(typeKey, ((ThrowableInfoImpl) throwableData).type);
        objectBuilder.putObject(reasonKey, ((ThrowableInfoImpl) throwableData).reason);
        objectBuilder.putObject(framesKey, ((ThrowableInfoImpl) throwableData).frames);
        // causedBy is written as an object like the fields before it; overflowCount is the only
        // field written as an int.
        objectBuilder.putObject(causedByKey, ((ThrowableInfoImpl) throwableData).causedBy);
        objectBuilder.putInt(overflowCountKey, ((ThrowableInfoImpl) throwableData).overflowCount);
    }
}
