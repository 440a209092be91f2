/*
 * Holds one weather condition, made of a description, a numeric id and an icon string, and
 * converts it to and from a structured format through kotlinx.serialization. The nested
 * $serializer writes the three values under "description", "id" and "icon" and throws on decode if
 * any is missing, so decoded instances never hold the null placeholders. The daily and hourly data
 * points use it as the element serializer of their condition lists and read the first entry
 * through getCondition.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Plain value type: equality, hashing and toString cover all three fields.
 */
public final class WeatherCondition {
    public static final Companion Companion = new Companion();
    public final String description;
    public final int id;
    public final String icon;


    public WeatherCondition(String description, int id, String icon) {
        this.description = description;
        this.id = id;
        this.icon = icon;
    }

    public static KSerializer<WeatherCondition> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<WeatherCondition> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WeatherCondition> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is declared above, so it is non-null here; indices follow call order: 0
            // description, 1 id, 2 icon, all required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherCondition", INSTANCE, 3);
            desc.addElement("description", false);
            desc.addElement("id", false);
            desc.addElement("icon", false);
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
            // String, int, String, in the same index order as the descriptor.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WeatherCondition value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the three fields in index order between beginStructure and endStructure.
            output.encodeStringElement(descriptor, 0, value.description);
            output.encodeIntElement(descriptor, 1, value.id);
            output.encodeStringElement(descriptor, 2, value.icon);
            output.endStructure(descriptor);
        }

        @Override
        public WeatherCondition deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Placeholders only; the mask check below throws before an unset one is used.
            String description = null;
            int id = 0;
            String icon = null;
            // Bit 0 for description, 1 for id, 2 for icon; a key seen twice is decoded again and
            // the later value kept.
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        description = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        id = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        icon = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Indices other than 0 to 2 abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // 7 covers all three bits. Input lacking "icon" leaves seen at 3, and 3 & 7 is 3, so
            // the call throws before null reaches the constructor.
            if ((seen & 7) != 7) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
            }
            return new WeatherCondition(description, id, icon);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherCondition)) {
            return false;
        }
        WeatherCondition that = (WeatherCondition) other;
        // Objects.equals accepts null strings on either side, so instances built directly with a
        // null description or icon still compare without throwing.
        return Objects.equals(description, that.description)
                && id == that.id
                && Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares.
        return Objects.hash(description, id, icon);
    }

    @Override
    public String toString() {
        return "WeatherCondition(description=" + description + ", id=" + id + ", icon=" + icon + ")";
    }
}
