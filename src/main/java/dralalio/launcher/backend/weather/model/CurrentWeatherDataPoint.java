/*
 * Holds the current weather at one point in time: temperature, apparent temperature, precipitation
 * and a list of conditions. These are read from and written to a wire form with the keys "dt",
 * "temp", "feels_like", "precipitation" and "weather". The constructor stores the five serialized
 * values and derives a sixth, a millisecond time, from the seconds value; that derived field is
 * never serialized and plays no part in equality. The single $serializer writes the five elements
 * in index order and reads them back in any order, tracking each with one bit of a mask. It
 * refuses to build a point unless all five bits are set.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;
import java.util.Objects;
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
 * The conditions at the time of the forecast; epochTime is in seconds, time in milliseconds.
 */
public final class CurrentWeatherDataPoint {
    public static final Companion Companion = new Companion();
    public final long epochTime;
    public final float temperature;
    public final float apparentTemperature;
    public final float precipitation;
    /**
     * Read directly by getCondition, which calls isEmpty on it; index 4 is required, so a
     * deserialized point always has this list set.
     */
    public final List<WeatherCondition> conditions;

    /**
     * Derived rather than decoded, and rebuilt from epochTime on every construction, so the two
     * fields never disagree.
     */
    public final long time;

    public CurrentWeatherDataPoint(long epochTime, float temperature, float apparentTemperature, float precipitation, List<WeatherCondition> conditions) {
        this.epochTime = epochTime;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.precipitation = precipitation;
        this.conditions = conditions;
        // Seconds times 1000 gives milliseconds: epochTime 90 yields time 90000. Values above
        // Long.MAX_VALUE / 1000 overflow and wrap.
        this.time = epochTime * 1000L;
    }

    /** The first condition, or null when the point has none. */
    public final WeatherCondition getCondition() {
        return conditions.isEmpty() ? null : conditions.get(0);
    }

    public static KSerializer<CurrentWeatherDataPoint> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<CurrentWeatherDataPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CurrentWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint", INSTANCE, 5);
            // The descriptor's names are the keys on the wire, so "dt" fills epochTime, "temp"
            // fills temperature and "feels_like" fills apparentTemperature; renaming a Java field
            // does not change them.
            desc.addElement("dt", false);
            desc.addElement("temp", false);
            desc.addElement("feels_like", false);
            desc.addElement("precipitation", false);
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
            // The list serializer here wraps WeatherCondition.$serializer, the same element
            // serializer that serialize and deserialize build again.
            return new KSerializer<?>[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, CurrentWeatherDataPoint value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.epochTime);
            output.encodeFloatElement(descriptor, 1, value.temperature);
            output.encodeFloatElement(descriptor, 2, value.apparentTemperature);
            output.encodeFloatElement(descriptor, 3, value.precipitation);
            // A new list serializer is made on each call; it writes every condition through
            // WeatherCondition's serializer.
            output.encodeSerializableElement(descriptor, 4, (KSerializer) new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE), value.conditions);
            output.endStructure(descriptor);
        }

        @Override
        public CurrentWeatherDataPoint deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The primitive fields start at zero, but those zeros never reach the constructor: a
            // missing element leaves its bit clear, and the mask check throws first.
            long epochTime = 0L;
            float temperature = 0.0F;
            float apparentTemperature = 0.0F;
            float precipitation = 0.0F;
            List<WeatherCondition> conditions = null;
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
                        apparentTemperature = input.decodeFloatElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        precipitation = input.decodeFloatElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // If "weather" appears again, the list decoded so far is passed back as
                        // the previous value.
                        conditions = (List<WeatherCondition>) input.decodeSerializableElement(descriptor, 4, (KSerializer) new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE), conditions);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Mask 31 covers the bits for all five elements (1+2+4+8+16). Input lacking
            // "precipitation" ends with seen 23, and 23 & 31 is 23, not 31, so decoding fails.
            if ((seen & 31) != 31) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
            }
            return new CurrentWeatherDataPoint(epochTime, temperature, apparentTemperature, precipitation, conditions);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentWeatherDataPoint)) {
            return false;
        }
        CurrentWeatherDataPoint that = (CurrentWeatherDataPoint) other;
        // Float.compare is used instead of ==, which makes NaN equal to NaN and keeps 0.0f and
        // -0.0f apart, matching the Float hash codes used by hashCode below. time is left out
        // because it follows from epochTime.
        return epochTime == that.epochTime
                && Float.compare(temperature, that.temperature) == 0
                && Float.compare(apparentTemperature, that.apparentTemperature) == 0
                && Float.compare(precipitation, that.precipitation) == 0
                && Objects.equals(conditions, that.conditions);
    }

    @Override
    public int hashCode() {
        // Boxes the floats, whose hash codes come from their bit patterns; this is consistent with
        // the Float.compare checks in equals.
        return Objects.hash(epochTime, temperature, apparentTemperature, precipitation, conditions);
    }

    @Override
    public String toString() {
        return "CurrentWeatherDataPoint(epochTime=" + epochTime + ", temperature=" + temperature + ", apparentTemperature=" + apparentTemperature + ", precipitation=" + precipitation + ", conditions=" + conditions + ")";
    }
}
