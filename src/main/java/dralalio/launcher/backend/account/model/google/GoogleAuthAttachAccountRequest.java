/*
 * Holds a request to attach an account by Google sign-in (an id and an ID token) together with its
 * kotlinx.serialization serializer. The singleton $serializer writes id and idToken as elements 0
 * and 1. It reads them back in either order and fails unless both appear. equals and hashCode are
 * built from the two fields.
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

public final class GoogleAuthAttachAccountRequest {
    /**
     * Gives Kotlin-style access to serializer() through the Companion object.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String idToken;


    public GoogleAuthAttachAccountRequest(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public static KSerializer<GoogleAuthAttachAccountRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<GoogleAuthAttachAccountRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GoogleAuthAttachAccountRequest> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two required elements; their indices, 0 for id and 1 for idToken, are the ones
            // serialize and deserialize use.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest", INSTANCE, 2);
            desc.addElement("id", false);
            desc.addElement("idToken", false);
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
            // String serializers for both elements, in index order.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, GoogleAuthAttachAccountRequest value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the elements in index order; decoding does not depend on this order.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.idToken);
            output.endStructure(descriptor);
        }

        @Override
        public GoogleAuthAttachAccountRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            String idToken = null;
            // Bit 1 marks id and bit 2 marks idToken as read.
            int seen = 0;
            while (true) {
                // Loops over elements in input order until DECODE_DONE, so idToken may come before
                // id.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        idToken = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    // Indices beyond the two declared elements abort decoding.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Both bits are needed; for example, a payload with only idToken gives seen = 2, and 2
            // & 3 = 2, not 3, so the missing-field exception reports id.
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new GoogleAuthAttachAccountRequest(id, idToken);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleAuthAttachAccountRequest)) {
            return false;
        }
        GoogleAuthAttachAccountRequest that = (GoogleAuthAttachAccountRequest) other;
        // Equal only when both id and idToken match, with null equal to null.
        return Objects.equals(id, that.id)
                && Objects.equals(idToken, that.idToken);
    }

    @Override
    public int hashCode() {
        // Objects.hash over id then idToken; Arrays.hashCode weighs position, so swapping the two
        // values generally changes the hash.
        return Objects.hash(id, idToken);
    }

    @Override
    public String toString() {
        return "GoogleAuthAttachAccountRequest(id=" + id + ", idToken=" + idToken + ")";
    }
}
