/*
 * Holds a sign-in request of four strings together with its kotlinx.serialization serializer.
 * Callers get the singleton $serializer through the static or the Companion serializer(). It
 * writes the four fields under the names and indices registered in its descriptor, and on reading
 * it accepts them in any order but fails unless all four were seen. equals, hashCode and toString
 * are built from the same four fields.
 */
package dralalio.launcher.backend.account.email.model;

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
import kotlinx.serialization.internal.StringSerializer;

public final class EmailSignInRequest {
    /**
     * Lets callers reach serializer() as EmailSignInRequest.Companion, the form Kotlin code uses.
     */
    public static final Companion Companion = new Companion();
    public final String email;
    public final String password;
    public final String deviceName;
    public final String deviceId;


    public EmailSignInRequest(String email, String password, String deviceName, String deviceId) {
        this.email = email;
        this.password = password;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    /**
     * Returns the one shared serializer; the Companion method returns the same instance.
     */
    public static KSerializer<EmailSignInRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<EmailSignInRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<EmailSignInRequest> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every encode and decode; its element
         * indices 0 to 3 are the indices serialize and deserialize use.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.email.model.EmailSignInRequest", INSTANCE, 4);
            // Each element is registered as not optional, which is what makes deserialize demand
            // all four.
            desc.addElement("email", false);
            desc.addElement("password", false);
            desc.addElement("deviceName", false);
            desc.addElement("deviceId", false);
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
            // One string serializer per element, in the descriptor's order.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, EmailSignInRequest value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the fields by index in declaration order; the encoder maps each index to its
            // name in the descriptor.
            output.encodeStringElement(descriptor, 0, value.email);
            output.encodeStringElement(descriptor, 1, value.password);
            output.encodeStringElement(descriptor, 2, value.deviceName);
            output.encodeStringElement(descriptor, 3, value.deviceId);
            output.endStructure(descriptor);
        }

        @Override
        public EmailSignInRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String email = null;
            String password = null;
            String deviceName = null;
            String deviceId = null;
            // Bit mask of the elements read so far: 1 for email, 2 for password, 4 for deviceName,
            // 8 for deviceId.
            int seen = 0;
            while (true) {
                // The decoder reports the next element index in input order, so fields may arrive
                // in any order, and DECODE_DONE ends the loop.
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
                        password = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        deviceName = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // A repeated key overwrites the earlier value; its bit is already set.
                        deviceId = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index other than 0 to 3 is rejected here rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // All four bits must be set; for example, input without deviceId leaves seen at 1 + 2
            // + 4 = 7, and 7 & 15 = 7, not 15, so the missing-field exception names the absent
            // element.
            if ((seen & 15) != 15) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            }
            return new EmailSignInRequest(email, password, deviceName, deviceId);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailSignInRequest)) {
            return false;
        }
        EmailSignInRequest that = (EmailSignInRequest) other;
        // Compares all four fields with null-safe Objects.equals.
        return Objects.equals(email, that.email)
                && Objects.equals(password, that.password)
                && Objects.equals(deviceName, that.deviceName)
                && Objects.equals(deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same four fields, treating null as 0, so equal requests hash
        // alike.
        return Objects.hash(email, password, deviceName, deviceId);
    }

    @Override
    public String toString() {
        return "EmailSignInRequest(email=" + email + ", password=" + password + ", deviceName=" + deviceName + ", deviceId=" + deviceId + ")";
    }
}
