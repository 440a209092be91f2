/*
 * Holds three strings and a boolean as one immutable value and converts it to and from a
 * kotlinx.serialization structure of four required elements. serialize writes id, idToken, nonce
 * and isSignUpAttempt by index through the nested $serializer singleton. deserialize reads them in
 * any order and tracks each one in a four-bit mask, so a missing element fails the decode instead
 * of falling back to a default. equals, hashCode and toString cover all four fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GoogleAuthSigninRequest {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String idToken;
    public final String nonce;
    public final boolean isSignUpAttempt;


    /**
     * Arguments are stored exactly as given, with no checks. Only deserialize guarantees that
     * every element was present in the input.
     */
    public GoogleAuthSigninRequest(String id, String idToken, String nonce, boolean isSignUpAttempt) {
        this.id = id;
        this.idToken = idToken;
        this.nonce = nonce;
        this.isSignUpAttempt = isSignUpAttempt;
    }

    public static KSerializer<GoogleAuthSigninRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<GoogleAuthSigninRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GoogleAuthSigninRequest> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest", INSTANCE, 4);
            desc.addElement("id", false);
            desc.addElement("idToken", false);
            desc.addElement("nonce", false);
            // The boolean is registered as required like the strings. An input that omits
            // isSignUpAttempt is rejected rather than read as false.
            desc.addElement("isSignUpAttempt", false);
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
            // Entry i serves element i, so index 3 is the boolean serializer. These positions must
            // stay aligned with the addElement order above.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, GoogleAuthSigninRequest value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.idToken);
            output.encodeStringElement(descriptor, 2, value.nonce);
            output.encodeBooleanElement(descriptor, 3, value.isSignUpAttempt);
            output.endStructure(descriptor);
        }

        @Override
        public GoogleAuthSigninRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            String idToken = null;
            String nonce = null;
            // The false and null placeholders exist only because Java locals need an initial
            // value. The mask check below ensures each one was overwritten by decoded input before
            // the constructor uses it.
            boolean isSignUpAttempt = false;
            int seen = 0;
            while (true) {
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
                    case 2:
                        nonce = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        isSignUpAttempt = input.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // 15 is binary 1111, with bits 1, 2, 4 and 8 for id, idToken, nonce and
            // isSignUpAttempt. Example: input lacking idToken gives seen = 1|4|8 = 13. Since 13 &
            // 15 = 13, not 15, a MissingFieldException naming idToken is thrown.
            if ((seen & 15) != 15) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            }
            return new GoogleAuthSigninRequest(id, idToken, nonce, isSignUpAttempt);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleAuthSigninRequest)) {
            return false;
        }
        GoogleAuthSigninRequest that = (GoogleAuthSigninRequest) other;
        // The strings compare through Objects.equals, which tolerates nulls, and the boolean
        // compares with ==. Two requests differing only in the flag are therefore unequal.
        return Objects.equals(id, that.id)
                && Objects.equals(idToken, that.idToken)
                && Objects.equals(nonce, that.nonce)
                && isSignUpAttempt == that.isSignUpAttempt;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the boolean and hashes the same four fields that equals compares, so
        // equal requests hash alike.
        return Objects.hash(id, idToken, nonce, isSignUpAttempt);
    }

    @Override
    public String toString() {
        return "GoogleAuthSigninRequest(id=" + id + ", idToken=" + idToken + ", nonce=" + nonce + ", isSignUpAttempt=" + isSignUpAttempt + ")";
    }
}
