/*
 * Bundles a forecast: one current data point plus minute, hour and day series, and converts it to
 * and from a structured format through kotlinx.serialization. Only "current" is required;
 * "minutely", "hourly" and "daily" are optional and default to empty lists when absent. On
 * encoding, an empty series is left out unless the format asks for defaults. Each series is
 * handled by a list serializer wrapped around the element type's own $serializer singleton.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Value type over the four parts; equality and hashing compare the lists element by element
 * through List.equals.
 */
public final class WeatherForecast {
    public static final Companion Companion = new Companion();
    public final CurrentWeatherDataPoint current;
    public final List<MinutelyWeatherDataPoint> minutely;
    public final List<HourlyWeatherDataPoint> hourly;
    public final List<DailyWeatherDataPoint> daily;


    /**
     * Stores the four parts as given; whether a list is empty here decides whether serialize
     * writes it.
     */
    public WeatherForecast(CurrentWeatherDataPoint current, List<MinutelyWeatherDataPoint> minutely, List<HourlyWeatherDataPoint> hourly, List<DailyWeatherDataPoint> daily) {
        this.current = current;
        this.minutely = minutely;
        this.hourly = hourly;
        this.daily = daily;
    }

    public static KSerializer<WeatherForecast> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<WeatherForecast> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WeatherForecast> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherForecast", INSTANCE, 4);
            // true marks an element optional: only index 0, current, must appear in the input,
            // which the mask check in deserialize mirrors.
            desc.addElement("current", false);
            desc.addElement("minutely", true);
            desc.addElement("hourly", true);
            desc.addElement("daily", true);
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
            // Index order: current, then lists of minute, hour and day points.
            return new KSerializer<?>[]{CurrentWeatherDataPoint.$serializer.INSTANCE, new ArrayListSerializer<>(MinutelyWeatherDataPoint.$serializer.INSTANCE), new ArrayListSerializer<>(HourlyWeatherDataPoint.$serializer.INSTANCE), new ArrayListSerializer<>(DailyWeatherDataPoint.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WeatherForecast value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // current is always written; the decoder requires it.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) CurrentWeatherDataPoint.$serializer.INSTANCE, value.current);
            // Any empty list equals Collections.emptyList() under List.equals, so an empty series
            // is skipped unless shouldEncodeElementDefault returns true for this element; a
            // non-empty list is always written.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Objects.equals(value.minutely, java.util.Collections.emptyList())) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) new ArrayListSerializer<>(MinutelyWeatherDataPoint.$serializer.INSTANCE), value.minutely);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Objects.equals(value.hourly, java.util.Collections.emptyList())) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) new ArrayListSerializer<>(HourlyWeatherDataPoint.$serializer.INSTANCE), value.hourly);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Objects.equals(value.daily, java.util.Collections.emptyList())) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) new ArrayListSerializer<>(DailyWeatherDataPoint.$serializer.INSTANCE), value.daily);
            }
            output.endStructure(descriptor);
        }

        @Override
        public WeatherForecast deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            CurrentWeatherDataPoint current = null;
            // Defaults for absent optional keys; they survive into the result when the key never
            // appears.
            List<MinutelyWeatherDataPoint> minutely = java.util.Collections.emptyList();
            List<HourlyWeatherDataPoint> hourly = java.util.Collections.emptyList();
            List<DailyWeatherDataPoint> daily = java.util.Collections.emptyList();
            // Bits 0 to 3 record current, minutely, hourly and daily; only bit 0 is checked.
            int seen = 0;
            while (true) {
                // Keys may arrive in any order; DECODE_DONE ends the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        current = (CurrentWeatherDataPoint) input.decodeSerializableElement(descriptor, 0, (KSerializer) CurrentWeatherDataPoint.$serializer.INSTANCE, current);
                        seen |= 1;
                        break;
                    case 1:
                        minutely = (List<MinutelyWeatherDataPoint>) input.decodeSerializableElement(descriptor, 1, (KSerializer) new ArrayListSerializer<>(MinutelyWeatherDataPoint.$serializer.INSTANCE), minutely);
                        seen |= 2;
                        break;
                    case 2:
                        hourly = (List<HourlyWeatherDataPoint>) input.decodeSerializableElement(descriptor, 2, (KSerializer) new ArrayListSerializer<>(HourlyWeatherDataPoint.$serializer.INSTANCE), hourly);
                        seen |= 4;
                        break;
                    case 3:
                        daily = (List<DailyWeatherDataPoint>) input.decodeSerializableElement(descriptor, 3, (KSerializer) new ArrayListSerializer<>(DailyWeatherDataPoint.$serializer.INSTANCE), daily);
                        seen |= 8;
                        break;
                    default:
                        // Any index other than 0 to 3 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Input with only "current" gives seen 1 and passes, leaving three empty lists. Input
            // with the three series but no "current" gives seen 14, and 14 & 1 is 0, so the call
            // throws.
            if ((seen & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            // Passes the decoded lists or the empty defaults straight through.
            return new WeatherForecast(current, minutely, hourly, daily);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherForecast)) {
            return false;
        }
        WeatherForecast that = (WeatherForecast) other;
        // Compares all four parts; each list comparison is element by element.
        return Objects.equals(current, that.current)
                && Objects.equals(minutely, that.minutely)
                && Objects.equals(hourly, that.hourly)
                && Objects.equals(daily, that.daily);
    }

    @Override
    public int hashCode() {
        // Hashes the same four parts equals compares.
        return Objects.hash(current, minutely, hourly, daily);
    }

    @Override
    public String toString() {
        return "WeatherForecast(current=" + current + ", minutely=" + minutely + ", hourly=" + hourly + ", daily=" + daily + ")";
    }
}
