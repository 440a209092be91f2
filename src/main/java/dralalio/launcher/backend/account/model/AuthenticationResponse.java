/*
 * Holds a sign-in response carrying a single token string, together with its kotlinx.serialization
 * serializer. The singleton $serializer writes the token as element 0; on reading it demands that
 * element and rejects any other. equals, hashCode and toString use only the token.
 */
package dralalio.launcher.backend.account.model;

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

public final class AuthenticationResponse {
    public static final Companion Companion = new Companion();
    public final String token;


    public AuthenticationResponse(String token) {
        this.token = token;
    }

    /**
     * Static access to the one shared serializer; Companion.serializer returns the same instance.
     */
    public static KSerializer<AuthenticationResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<AuthenticationResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AuthenticationResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.model.AuthenticationResponse", INSTANCE, 1);
            // Registered as required, so decoding an object without token fails.
            desc.addElement("token", false);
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
            // A single string serializer for the token element.
            return new KSerializer<?>[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so this returns the library's shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AuthenticationResponse value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.token);
            output.endStructure(descriptor);
        }

        @Override
        public AuthenticationResponse deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Stays null until element 0 is read; the seen check below keeps a null from reaching
            // the constructor through decoding.
            String token = null;
            int seen = 0;
            while (true) {
                // Reads element indices until DECODE_DONE; a repeated token key overwrites the
                // earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        token = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        // Only index 0 exists; any other is rejected.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Mask 1 covers the one element; for example, an empty object leaves seen at 0, and 0
            // & 1 = 0, so the missing-field exception is thrown.
            if ((seen & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new AuthenticationResponse(token);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationResponse)) {
            return false;
        }
        AuthenticationResponse that = (AuthenticationResponse) other;
        // Two responses are equal when their tokens are, null-safely; direct construction may
        // still pass a null token.
        return Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one field, so a null token hashes to 31 * 1 + 0 = 31 rather than 0.
        return Objects.hash(token);
    }

    @Override
    public String toString() {
        return "AuthenticationResponse(token=" + token + ")";
    }
}
