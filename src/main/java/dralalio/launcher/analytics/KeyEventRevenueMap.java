/*
 * Wraps the revenue map that AnalyticsSession reads as country to event key to Money, and
 * serializes it with kotlinx.serialization as one required element, "values". The map's serializer
 * is made lazily once and shared by serialize, deserialize and childSerializers. Deserializing
 * reads elements until the decoder reports the end, records in a bitmask whether "values"
 * appeared, and the constructor rejects a mask without that bit. Equality, hash and text form
 * depend only on the map.
 */
package dralalio.launcher.analytics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.launcher.ObjectFactory2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.LazyThreadSafetyMode;

public final class KeyEventRevenueMap {

    public final Map values;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();

    /**
     * Bit 0 of seen means "values" was decoded; e.g. seen 0 gives 0 & 1 = 0, which is not 1, so
     * throwMissingFieldException reports missing mask 1.
     */
    public KeyEventRevenueMap(int seen, Map values) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The call above always throws, but this throw lets Java see the branch end, so the
            // final field need not be assigned there.
            throw null;
        } else {
            this.values = values;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name plus a count of 1 fixes the element index space to 0 only.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.analytics.KeyEventRevenueMap", INSTANCE, 1);
            // false marks the element as not optional.
            generatedDescriptor.addElement("values", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder output, KeyEventRevenueMap value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder structureEncoder = output.beginStructure(desc);
            // Index 0 must match the descriptor's only element.
            structureEncoder.encodeSerializableElement(desc, 0, (KSerializer) KeyEventRevenueMap.serializers[0].getValue(), value.values);
            structureEncoder.endStructure(desc);
        }

        @Override
        public void serialize(Encoder output, Object value) {
            serialize(output, (KeyEventRevenueMap) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) KeyEventRevenueMap.serializers[0].getValue()};
        }

        @Override
        public final KeyEventRevenueMap deserialize(Decoder input) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = input.beginStructure(desc);
            Lazy[] serializerArr = KeyEventRevenueMap.serializers;
            boolean done = false;
            boolean seen1 = false;
            Map values = null;
            while (!done) {
                int i = dec.decodeElementIndex(desc);
                // -1 is the decoder's signal that no elements remain.
                if (i == -1) {
                    done = true;
                } else if (i == 0) {
                    values = (Map) dec.decodeSerializableElement(desc, 0, (KSerializer) serializerArr[0].getValue(), values);
                    seen1 = true;
                } else {
                    // Any index other than 0 means input the descriptor does not know.
                    throw new UnknownFieldException(i);
                }
            }
            dec.endStructure(desc);
            // Turns the flag into the bitmask the constructor checks, 1 if seen and 0 if not.
            return new KeyEventRevenueMap(seen1 ? 1 : 0, values);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * PUBLICATION mode may run the ObjectFactory2 initializer on several threads at once but
     * publishes only the first result.
     */
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory2(29))};

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyEventRevenueMap)) {
            return false;
        }
        KeyEventRevenueMap that = (KeyEventRevenueMap)other;
        Map ownValues = this.values;
        Map otherValues = that.values;
        // Intrinsics.areEqual is null-safe, so two null maps compare equal.
        if (!Intrinsics.areEqual(ownValues, otherValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads internalMap although the field is named values.
        return "KeyEventRevenueMap(internalMap=" + this.values + ")";
    }
}
