/*
 * Holds one weather forecast and converts it to and from kotlinx.serialization formats as a
 * structure with a single required element, forecast. The static serializer() method and
 * Companion.serializer() both return the same $serializer singleton. Its descriptor names the
 * element, serialize writes it at index 0, and deserialize reads it back by index. equals,
 * hashCode and toString all depend on forecast alone.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class WeatherResponse {
    public static final Companion Companion = new Companion();
    public final WeatherForecast forecast;


    public WeatherResponse(WeatherForecast forecast) {
        this.forecast = forecast;
    }

    public static KSerializer<WeatherResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<WeatherResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WeatherResponse> {
        /**
         * INSTANCE is declared above the static block, so it already exists when the block passes
         * it to the descriptor. If the two were swapped, the descriptor would receive null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherResponse", INSTANCE, 1);
            // false marks forecast as not optional, which is why deserialize insists on it.
            desc.addElement("forecast", false);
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
            // Element serializers in descriptor index order; index 0 is forecast's.
            return new KSerializer<?>[]{WeatherForecast.$serializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WeatherResponse value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, (KSerializer) WeatherForecast.$serializer.INSTANCE, value.forecast);
            output.endStructure(descriptor);
        }

        @Override
        public WeatherResponse deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            WeatherForecast forecast = null;
            // Bit mask of the elements read so far: bit 0 (value 1) is set once forecast arrives.
            int seen = 0;
            while (true) {
                // Asks the format for the next element index until it reports DECODE_DONE. Any
                // index other than 0 reaches the default branch and is rejected.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        // The current value is passed in, so a repeated forecast key is decoded
                        // again with the earlier result on hand.
                        forecast = (WeatherForecast) input.decodeSerializableElement(descriptor, 0, (KSerializer) WeatherForecast.$serializer.INSTANCE, forecast);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Input without forecast leaves seen at 0, and 0 & 1 is not 1, so a
            // MissingFieldException for forecast is thrown instead of building a response around
            // null.
            if ((seen & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new WeatherResponse(forecast);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherResponse)) {
            return false;
        }
        WeatherResponse that = (WeatherResponse) other;
        // Objects.equals and Objects.hash accept a null forecast; Objects.hash(null) gives 31,
        // since it hashes a one-element array as 31 * 1 + 0.
        return Objects.equals(forecast, that.forecast);
    }

    @Override
    public int hashCode() {
        return Objects.hash(forecast);
    }

    @Override
    public String toString() {
        return "WeatherResponse(forecast=" + forecast + ")";
    }
}
