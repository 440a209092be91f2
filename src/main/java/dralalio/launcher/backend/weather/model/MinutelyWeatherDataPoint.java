/*
 * Holds the precipitation for one minute and converts it to and from a structured format through
 * kotlinx.serialization. The nested $serializer maps epochTime to "dt" and precipitation to
 * "precipitation", and both keys must be present to decode. The static serializer() and
 * Companion.serializer() return the same singleton, and the millisecond time is computed in the
 * constructor rather than encoded.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Precipitation for one minute; epochTime is in seconds, time in milliseconds.
 */
public final class MinutelyWeatherDataPoint {
    public static final Companion Companion = new Companion();
    public final long epochTime;
    public final float precipitation;

    /**
     * Derived from epochTime, so it is not part of the encoded form, equals, hashCode or toString.
     */
    public final long time;

    public MinutelyWeatherDataPoint(long epochTime, float precipitation) {
        this.epochTime = epochTime;
        this.precipitation = precipitation;
        // Seconds to milliseconds in long arithmetic: epochTime 60 gives time 60,000.
        this.time = epochTime * 1000L;
    }

    public static KSerializer<MinutelyWeatherDataPoint> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<MinutelyWeatherDataPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MinutelyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is set before this block runs, since it is declared above it; the count 2
            // must match the two addElement calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint", INSTANCE, 2);
            desc.addElement("dt", false);
            desc.addElement("precipitation", false);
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
            // Index 0 is the long timestamp, index 1 the float amount, matching the element order
            // above.
            return new KSerializer<?>[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, MinutelyWeatherDataPoint value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes both elements in index order inside one structure.
            output.encodeLongElement(descriptor, 0, value.epochTime);
            output.encodeFloatElement(descriptor, 1, value.precipitation);
            output.endStructure(descriptor);
        }

        @Override
        public MinutelyWeatherDataPoint deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long epochTime = 0L;
            float precipitation = 0.0F;
            // Bit 0 marks "dt" as decoded and bit 1 marks "precipitation"; a repeated key
            // overwrites the earlier value.
            int seen = 0;
            while (true) {
                // The input may list the keys in either order; DECODE_DONE ends the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        epochTime = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        precipitation = input.decodeFloatElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Both bits are required. Input with only "dt" leaves seen at 1, and 1 & 3 is 1, so
            // the call throws instead of building a point with the placeholder 0.0.
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new MinutelyWeatherDataPoint(epochTime, precipitation);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinutelyWeatherDataPoint)) {
            return false;
        }
        MinutelyWeatherDataPoint that = (MinutelyWeatherDataPoint) other;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, in step with
        // the boxed Float hashing in hashCode.
        return epochTime == that.epochTime
                && Float.compare(precipitation, that.precipitation) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(epochTime, precipitation);
    }

    @Override
    public String toString() {
        return "MinutelyWeatherDataPoint(epochTime=" + epochTime + ", precipitation=" + precipitation + ")";
    }
}
