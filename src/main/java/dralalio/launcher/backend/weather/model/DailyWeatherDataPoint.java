/*
 * Holds one forecast day and converts it to and from a structured format through
 * kotlinx.serialization. The nested $serializer maps epochTime, sunrise, sunset, temperatures and
 * conditions to the keys "dt", "sunrise", "sunset", "temp" and "weather". It writes them in that
 * order and reads them back in whatever order the input gives, rejecting input that lacks any of
 * them. The static serializer() and Companion.serializer() return the same singleton. The
 * millisecond time is set in the constructor and takes no part in encoding, equality, hashing or
 * toString.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One forecast day; epochTime, sunrise and sunset are in seconds, time in milliseconds.
 */
public final class DailyWeatherDataPoint {
    public static final Companion Companion = new Companion();
    public final long epochTime;
    public final long sunrise;
    public final long sunset;
    public final DailyTemperatures temperatures;
    public final List<WeatherCondition> conditions;

    /**
     * Derived rather than decoded, so every construction path, including deserialize, keeps it in
     * step with epochTime.
     */
    public final long time;

    public DailyWeatherDataPoint(long epochTime, long sunrise, long sunset, DailyTemperatures temperatures, List<WeatherCondition> conditions) {
        this.epochTime = epochTime;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.temperatures = temperatures;
        this.conditions = conditions;
        // Seconds to milliseconds in long arithmetic: epochTime 1,700,000,000 gives time
        // 1,700,000,000,000.
        this.time = epochTime * 1000L;
    }

    /** The first condition, or null when the point has none. */
    public final WeatherCondition getCondition() {
        return conditions.isEmpty() ? null : conditions.get(0);
    }

    public static KSerializer<DailyWeatherDataPoint> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<DailyWeatherDataPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DailyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block, so it is already set when handed to the
            // descriptor; the element count 5 must equal the addElement calls below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.DailyWeatherDataPoint", INSTANCE, 5);
            // Call order fixes the element indices 0 to 4 used by serialize and deserialize; false
            // marks each element required, which the mask check in deserialize enforces.
            desc.addElement("dt", false);
            desc.addElement("sunrise", false);
            desc.addElement("sunset", false);
            desc.addElement("temp", false);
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
            // Entries line up with element indices: three longs, then the temperatures serializer,
            // then a list of conditions.
            return new KSerializer<?>[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, DailyTemperatures.$serializer.INSTANCE, new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, DailyWeatherDataPoint value) {
            // Elements go out in index order between beginStructure and endStructure; time is not
            // written because the constructor rebuilds it.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.epochTime);
            output.encodeLongElement(descriptor, 1, value.sunrise);
            output.encodeLongElement(descriptor, 2, value.sunset);
            output.encodeSerializableElement(descriptor, 3, (KSerializer) DailyTemperatures.$serializer.INSTANCE, value.temperatures);
            output.encodeSerializableElement(descriptor, 4, (KSerializer) new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE), value.conditions);
            output.endStructure(descriptor);
        }

        @Override
        public DailyWeatherDataPoint deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long epochTime = 0L;
            long sunrise = 0L;
            long sunset = 0L;
            DailyTemperatures temperatures = null;
            List<WeatherCondition> conditions = null;
            // Bit i is set once element i has been decoded.
            int seen = 0;
            while (true) {
                // Returns the index of the next element found in the input, which need not be in
                // descriptor order, or DECODE_DONE once the object ends.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        epochTime = input.decodeLongElement(descriptor, 0);
                        // A repeated "dt" key is decoded again and the last value read wins.
                        seen |= 1;
                        break;
                    case 1:
                        sunrise = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        sunset = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        temperatures = (DailyTemperatures) input.decodeSerializableElement(descriptor, 3, (KSerializer) DailyTemperatures.$serializer.INSTANCE, temperatures);
                        seen |= 8;
                        break;
                    case 4:
                        conditions = (List<WeatherCondition>) input.decodeSerializableElement(descriptor, 4, (KSerializer) new ArrayListSerializer<>(WeatherCondition.$serializer.INSTANCE), conditions);
                        seen |= 16;
                        break;
                    default:
                        // Any index other than 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // 31 covers bits 0 to 4. Input without "weather" leaves seen at 15, and 15 & 31 is 15,
            // so the call throws before the null placeholder for conditions could reach the
            // constructor.
            if ((seen & 31) != 31) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
            }
            return new DailyWeatherDataPoint(epochTime, sunrise, sunset, temperatures, conditions);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyWeatherDataPoint)) {
            return false;
        }
        DailyWeatherDataPoint that = (DailyWeatherDataPoint) other;
        // Compares the five decoded fields; time follows from epochTime, so it needs no check of
        // its own.
        return epochTime == that.epochTime
                && sunrise == that.sunrise
                && sunset == that.sunset
                && Objects.equals(temperatures, that.temperatures)
                && Objects.equals(conditions, that.conditions);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal points hash alike.
        return Objects.hash(epochTime, sunrise, sunset, temperatures, conditions);
    }

    @Override
    public String toString() {
        return "DailyWeatherDataPoint(epochTime=" + epochTime + ", sunrise=" + sunrise + ", sunset=" + sunset + ", temperatures=" + temperatures + ", conditions=" + conditions + ")";
    }
}
