/*
 * Holds six temperature readings for one day, four parts of the day plus a minimum and a maximum,
 * together with how they are serialized. The shared $serializer's descriptor lists six required
 * float elements named like the fields, in the order morning, day, evening, night, min, max. That
 * order fixes each element's index and mask bit. Serialization writes the six floats by index.
 * Deserialization reads them in whatever order the decoder yields, marks each with its own bit,
 * and builds the object only once all six bits are set. Equality compares the floats with
 * Float.compare, and hashing boxes them in a way consistent with that.
 */
package dralalio.launcher.backend.weather.model;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DailyTemperatures {
    public static final Companion Companion = new Companion();
    public final float morning;
    public final float day;
    public final float evening;
    public final float night;
    /**
     * Stored as given: neither the constructor nor the deserializer checks that min is at most
     * max, or that the four readings lie between them.
     */
    public final float min;
    public final float max;


    public DailyTemperatures(float morning, float day, float evening, float night, float min, float max) {
        this.morning = morning;
        this.day = day;
        this.evening = evening;
        this.night = night;
        this.min = min;
        this.max = max;
    }

    public static KSerializer<DailyTemperatures> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<DailyTemperatures> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DailyTemperatures> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 6 is the element count; it must match the six addElement calls below and the six
            // cases in deserialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.DailyTemperatures", INSTANCE, 6);
            desc.addElement("morning", false);
            desc.addElement("day", false);
            desc.addElement("evening", false);
            desc.addElement("night", false);
            desc.addElement("min", false);
            desc.addElement("max", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Six float serializers, one for each descriptor index from 0 to 5, matching the
            // encodeFloatElement calls in serialize.
            return new KSerializer<?>[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, DailyTemperatures value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeFloatElement(descriptor, 0, value.morning);
            output.encodeFloatElement(descriptor, 1, value.day);
            output.encodeFloatElement(descriptor, 2, value.evening);
            output.encodeFloatElement(descriptor, 3, value.night);
            output.encodeFloatElement(descriptor, 4, value.min);
            output.encodeFloatElement(descriptor, 5, value.max);
            output.endStructure(descriptor);
        }

        @Override
        public DailyTemperatures deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Placeholders only: if an element is missing, its bit stays clear and the mask check
            // throws before any zero reaches the constructor.
            float morning = 0.0F;
            float day = 0.0F;
            float evening = 0.0F;
            float night = 0.0F;
            float min = 0.0F;
            float max = 0.0F;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        morning = input.decodeFloatElement(descriptor, 0);
                        // Each case sets the bit 2 to the power of its index, so index 0 gives 1
                        // and index 5 gives 32.
                        seen |= 1;
                        break;
                    case 1:
                        day = input.decodeFloatElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        evening = input.decodeFloatElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        night = input.decodeFloatElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        min = input.decodeFloatElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // A repeated "max" overwrites the earlier value, because each case simply
                        // assigns.
                        max = input.decodeFloatElement(descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // 63 is all six bits (1+2+4+8+16+32). A body without "night" gives seen 55, and 55 &
            // 63 is 55, so decoding stops with a missing-field error.
            if ((seen & 63) != 63) {
                PluginExceptionsKt.throwMissingFieldException(seen, 63, descriptor);
            }
            return new DailyTemperatures(morning, day, evening, night, min, max);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyTemperatures)) {
            return false;
        }
        DailyTemperatures that = (DailyTemperatures) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so two days
        // with NaN readings can still be equal.
        return Float.compare(morning, that.morning) == 0
                && Float.compare(day, that.day) == 0
                && Float.compare(evening, that.evening) == 0
                && Float.compare(night, that.night) == 0
                && Float.compare(min, that.min) == 0
                && Float.compare(max, that.max) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each float and uses Float.hashCode, which agrees with the
        // Float.compare checks in equals.
        return Objects.hash(morning, day, evening, night, min, max);
    }

    @Override
    public String toString() {
        return "DailyTemperatures(morning=" + morning + ", day=" + day + ", evening=" + evening + ", night=" + night + ", min=" + min + ", max=" + max + ")";
    }
}
