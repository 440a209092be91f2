/*
 * Sends an optional country code together with a locale as a serializable request, converting the
 * Locale to and from its language tag on the wire. The Companion's serializer() returns the single
 * $serializer, whose descriptor declares two required elements: "countryCode" at index 0 and
 * "locale" at index 1. Serialization writes the country code through a nullable string path and
 * the locale as a plain string. Deserialization collects both by index, checks that both were
 * present, and only then rebuilds the Locale. The class defines no equals, hashCode or toString of
 * its own, so instances compare by identity.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import java.util.Locale;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PricingOverviewRequest {
    public static final Companion Companion = new Companion();
    // Null when no country could be resolved; the request goes out without it.
    public final String countryCode;
    /**
     * Must be non-null when serialized, because serialize calls toLanguageTag on it directly.
     */
    public final Locale locale;

    public PricingOverviewRequest(String countryCode, Locale locale) {
        this.countryCode = countryCode;
        this.locale = locale;
    }

    public static final class Companion {
        public final KSerializer<PricingOverviewRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PricingOverviewRequest> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest", INSTANCE, 2);
            // Required even though the value may be null: the element has to be present, but it
            // may carry null.
            desc.addElement("countryCode", false);
            desc.addElement("locale", false);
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
            // Index 0 is wrapped as nullable to match the nullable encode and decode calls; index
            // 1 is a plain string because the locale travels as text, not as a Locale object.
            return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // The locale goes out as its language tag (e.g. "en-US").
        @Override
        public void serialize(Encoder encoder, PricingOverviewRequest value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.countryCode);
            output.encodeStringElement(descriptor, 1, value.locale.toLanguageTag());
            output.endStructure(descriptor);
        }

        @Override
        public PricingOverviewRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String countryCode = null;
            // Kept as the raw tag string until the end, because the Locale is only built after
            // every element has been read.
            String locale = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        // Sets its bit whether the decoded value is null or a code, so a null that
                        // is present still counts as seen.
                        countryCode = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, countryCode);
                        seen |= 1;
                        break;
                    case 1:
                        locale = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Mask 3 needs bits 0 and 1; input with only "locale" gives seen 2, and 2 & 3 is 2, so
            // the missing-field error is raised.
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            // Locale.forLanguageTag turns a tag such as "de-CH" back into language de and country
            // CH. An ill-formed subtag does not raise an error; it and every subtag after it are
            // dropped.
            return new PricingOverviewRequest(countryCode, Locale.forLanguageTag(locale));
        }
    }
}
