/*
 * Holds an email verification request (an email, a list of strings and a notify flag) together
 * with its kotlinx.serialization serializer. The singleton $serializer writes the three fields by
 * descriptor index and reads them back in any order, requiring every one. The list goes through a
 * list serializer over strings and the flag through the boolean serializer. equals, hashCode and
 * toString use all three fields.
 */
package dralalio.launcher.backend.account.email.model;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class VerifyEmailRequest {
    public static final Companion Companion = new Companion();
    public final String email;
    public final List<String> list;
    public final boolean notify;


    public VerifyEmailRequest(String email, List<String> list, boolean notify) {
        this.email = email;
        this.list = list;
        this.notify = notify;
    }

    /**
     * Returns the shared serializer instance, as does the Companion's method.
     */
    public static KSerializer<VerifyEmailRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<VerifyEmailRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<VerifyEmailRequest> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.email.model.VerifyEmailRequest", INSTANCE, 3);
            // All three elements are required, so a missing notify fails decoding even though its
            // local default is false.
            desc.addElement("email", false);
            desc.addElement("list", false);
            desc.addElement("notify", false);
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
            // Serializers in element order: string, list of strings, boolean.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, new ArrayListSerializer<>(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, VerifyEmailRequest value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.email);
            // The list needs an explicit element serializer; a new ArrayListSerializer over
            // strings is built on each call.
            output.encodeSerializableElement(descriptor, 1, (KSerializer) new ArrayListSerializer<>(StringSerializer.INSTANCE), value.list);
            output.encodeBooleanElement(descriptor, 2, value.notify);
            output.endStructure(descriptor);
        }

        @Override
        public VerifyEmailRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String email = null;
            List<String> list = null;
            // Starts false only so the variable is assigned; the seen check below rejects input
            // that never set it.
            boolean notify = false;
            // Bits 1, 2 and 4 mark email, list and notify as read.
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        email = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Passes the list read so far as the previous value, so a repeated list
                        // key is handled however the list serializer handles it.
                        list = (List<String>) input.decodeSerializableElement(descriptor, 1, (KSerializer) new ArrayListSerializer<>(StringSerializer.INSTANCE), list);
                        seen |= 2;
                        break;
                    case 2:
                        notify = input.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, input with only email and notify gives seen = 1 + 4 = 5, and 5 & 7 = 5,
            // not 7, so decoding fails naming the list.
            if ((seen & 7) != 7) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
            }
            return new VerifyEmailRequest(email, list, notify);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyEmailRequest)) {
            return false;
        }
        VerifyEmailRequest that = (VerifyEmailRequest) other;
        // The list is compared with Objects.equals, which falls to the list's own equals, element
        // by element for standard lists; notify is compared directly.
        return Objects.equals(email, that.email)
                && Objects.equals(list, that.list)
                && notify == that.notify;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes notify and treats a null email or list as 0.
        return Objects.hash(email, list, notify);
    }

    @Override
    public String toString() {
        return "VerifyEmailRequest(email=" + email + ", list=" + list + ", notify=" + notify + ")";
    }
}
