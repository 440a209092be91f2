/*
 * Holds two strings, serverClientId and nonce, as one immutable value and converts it to and from
 * a kotlinx.serialization structure with two required string elements. The nested $serializer
 * singleton builds its descriptor once. serialize writes the elements in index order. deserialize
 * accepts them in any order, records each one in a bit mask and fails unless both bits are set.
 */
package dralalio.launcher.backend.account.model.google;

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

public final class GoogleAuthClientSession {
    /**
     * This Companion and the static serializer() below both return $serializer.INSTANCE, so either
     * entry point gives the same shared, stateless serializer.
     */
    public static final Companion Companion = new Companion();
    public final String serverClientId;
    public final String nonce;


    public GoogleAuthClientSession(String serverClientId, String nonce) {
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }

    public static KSerializer<GoogleAuthClientSession> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<GoogleAuthClientSession> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GoogleAuthClientSession> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Formats see these element names, for example as JSON keys. Renaming the Java fields
            // leaves the wire form unchanged, while editing these strings changes it. The count 2
            // must match the number of addElement calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.model.google.GoogleAuthClientSession", INSTANCE, 2);
            desc.addElement("serverClientId", false);
            desc.addElement("nonce", false);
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
            // Entry i serves element i of the descriptor, so reordering the elements means
            // reordering this array too.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, GoogleAuthClientSession value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.serverClientId);
            output.encodeStringElement(descriptor, 1, value.nonce);
            output.endStructure(descriptor);
        }

        @Override
        public GoogleAuthClientSession deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String serverClientId = null;
            String nonce = null;
            int seen = 0;
            while (true) {
                // Elements arrive in whatever order the input supplies them until DECODE_DONE. Any
                // index other than 0 or 1 reaches the default case and throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        serverClientId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        nonce = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Mask 3 is binary 11, one bit per element. Example: input with only serverClientId
            // leaves seen at 1. Since 1 & 3 = 1, not 3, a MissingFieldException naming nonce is
            // thrown, and the null placeholder never reaches the constructor.
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new GoogleAuthClientSession(serverClientId, nonce);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleAuthClientSession)) {
            return false;
        }
        GoogleAuthClientSession that = (GoogleAuthClientSession) other;
        // Objects.equals treats two null fields as equal, so instances built directly with nulls
        // still compare without an exception.
        return Objects.equals(serverClientId, that.serverClientId)
                && Objects.equals(nonce, that.nonce);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serverClientId, nonce);
    }

    @Override
    public String toString() {
        return "GoogleAuthClientSession(serverClientId=" + serverClientId + ", nonce=" + nonce + ")";
    }
}
