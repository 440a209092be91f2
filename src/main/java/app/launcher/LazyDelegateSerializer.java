/*
 * Looks up serializers for TimeUnits by forwarding the descriptor, element and value lookups to a
 * TimeUnitsSerializer that is created on first use. Only the Kotlin class is answered directly, as
 * TimeUnits.
 */
package app.launcher;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyDelegateSerializer extends SerializerLookup {
    public static final LazyDelegateSerializer INSTANCE = new LazyDelegateSerializer();
    /**
     * PUBLICATION mode lets threads that race on first access each run the factory. Only one
     * result is kept, and every caller gets that one.
     */
    public static final Object delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ValueFactory.DEFAULT_KIND);

    @Override
    public final KSerializer findSerializer(ElementDecoder t, String s) {
        return ((TimeUnitsSerializer) ((Lazy) delegate).getValue()).findSerializer(t, s);
    }

    @Override
    public final KSerializer findValueSerializer(Encoder encoder, Object obj) {
        // The value must be a TimeUnits; anything else throws ClassCastException here before the
        // delegate is reached.
        TimeUnits element = (TimeUnits) obj;
        return ((TimeUnitsSerializer) ((Lazy) delegate).getValue()).findValueSerializer(encoder, element);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((TimeUnitsSerializer) ((Lazy) delegate).getValue()).getDescriptor();
    }

    @Override
    public final KClass getKClass() {
        return Reflection.getOrCreateKotlinClass(TimeUnits.class);
    }
}
