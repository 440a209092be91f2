/*
 * Holds one forecast hour and converts it to and from a structured format through
 * kotlinx.serialization. The nested $serializer maps epochTime, temperature, precipitation,
 * precipitationChance and conditions to "dt", "temp", "precipitation", "pop" and "weather". It
 * writes them in that order, accepts them in any order, and throws when one is absent. Two values
 * are derived in the constructor: time in milliseconds, and lazyTemperature, whose conversion runs
 * only on first read. Neither derived value is encoded or takes part in equals, hashCode or
 * toString.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One forecast hour; epochTime is in seconds, time the same instant in milliseconds.
 */
public final class HourlyWeatherDataPoint {
    public static final Companion Companion = new Companion();
    public final long epochTime;
    public final float temperature;
    public final float precipitation;
    public final float precipitationChance;
    public final List<WeatherCondition> conditions;

    /**
     * Derived from epochTime, so decoded points carry it too.
     */
    public final long time;
    /** The temperature in degrees Fahrenheit, worked out when first read. */
    public final Lazy<Float> lazyTemperature;

    public HourlyWeatherDataPoint(long epochTime, float temperature, float precipitation, float precipitationChance, List<WeatherCondition> conditions) {
        this.epochTime = epochTime;
        this.temperature = temperature;
        this.precipitation = precipitation;
        this.precipitationChance = precipitationChance;
        this.conditions = conditions;
        // Seconds to milliseconds in long arithmetic: epochTime 3,600 gives time 3,600,000.
        this.time = epochTime * 1000L;
        // The lambda captures the constructor argument. For temperature 20 it yields 20 * 9 / 5 +
        // 32 = 68; for -40 it yields -40. Kotlin's lazy with no mode argument synchronizes the
        // first computation and caches the result.
        this.lazyTemperature = LazyKt.lazy(() -> temperature * 9.0F / 5.0F + 32.0F);
    }

    /** The first condition, or null when the point has none. */
    public final WeatherCondition getCondition() {
        return conditions.isEmpty() ? null : conditions.get(0);
    }

    public static KSerializer<HourlyWeatherDataPoint> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<HourlyWeatherDataPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HourlyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is initialized above this block, so the descriptor receives a non-null
            // owner; the count 5 must match the addElement calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint", INSTANCE, 5);
            // Call order sets indices 0 to 4, which serialize, deserialize and childSerializers
            // all rely on; each element is required.
            desc.addElement("dt", false);
            desc.addElement("temp", false);
            desc.addElement("precipitation", false);
            desc.addElement("pop", false);
            desc.addElement("weather", false);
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
            // Index 0 is a long, 1 to 3 are floats, 4 is the list of conditions.
            return new KSerializer<?>[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, HourlyWeatherDataPoint value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Only the five stored fields are written, in index order.
            output.encodeLongElement(descriptor, 0, value.epochTime);
            output.encodeFloatElement(descriptor, 1, value.temperature);
            output.encodeFloatElement(descriptor, 2, value.precipitation);
            output.encodeFloatElement(descriptor, 3, value.precipitationChance);
            output.encodeSerializableElement(descriptor, 4, (KSerializer) new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE), value.conditions);
            output.endStructure(descriptor);
        }

        @Override
        public HourlyWeatherDataPoint deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long epochTime = 0L;
            float temperature = 0.0F;
            float precipitation = 0.0F;
            float precipitationChance = 0.0F;
            List<WeatherCondition> conditions = null;
            // Bit i records that element i was decoded; a repeated key decodes again and the last
            // value wins.
            int seen = 0;
            while (true) {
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
                        temperature = input.decodeFloatElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        precipitation = input.decodeFloatElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        precipitationChance = input.decodeFloatElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        conditions = (List<WeatherCondition>) input.decodeSerializableElement(descriptor, 4, (KSerializer) new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE), conditions);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // All five bits must be set. Input without "pop" leaves seen at 23 (1 + 2 + 4 + 16),
            // and 23 & 31 is 23, so the call throws and the zero placeholder for
            // precipitationChance is never used.
            if ((seen & 31) != 31) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
            }
            // The constructor recomputes time and a fresh lazyTemperature from the decoded values.
            return new HourlyWeatherDataPoint(epochTime, temperature, precipitation, precipitationChance, conditions);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyWeatherDataPoint)) {
            return false;
        }
        HourlyWeatherDataPoint that = (HourlyWeatherDataPoint) other;
        // Float.compare counts NaN equal to NaN and 0.0 different from -0.0, matching how boxed
        // Float values hash in hashCode; time and lazyTemperature are left out.
        return epochTime == that.epochTime
                && Float.compare(temperature, that.temperature) == 0
                && Float.compare(precipitation, that.precipitation) == 0
                && Float.compare(precipitationChance, that.precipitationChance) == 0
                && Objects.equals(conditions, that.conditions);
    }

    @Override
    public int hashCode() {
        // Floats are boxed to Float, whose hash uses the bit pattern, consistent with the
        // Float.compare checks in equals.
        return Objects.hash(epochTime, temperature, precipitation, precipitationChance, conditions);
    }

    @Override
    public String toString() {
        return "HourlyWeatherDataPoint(epochTime=" + epochTime + ", temperature=" + temperature + ", precipitation=" + precipitation + ", precipitationChance=" + precipitationChance + ", conditions=" + conditions + ")";
    }
}
