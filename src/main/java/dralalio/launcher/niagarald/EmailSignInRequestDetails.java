/*
 * Holds an email sign-in request, an address and a timestamp, with value equality and a kotlinx
 * serializer. The nested $serializer describes two required elements, the address at index 0 and
 * the timestamp at index 1. serialize writes them in that order. deserialize reads them in any
 * order, records which ones arrived in a bit mask and passes it to the mask-checking constructor,
 * which throws when either is missing. Companion.serializer and the static serializer() both
 * return the same singleton.
 */
package dralalio.launcher.niagarald;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EmailSignInRequestDetails {

    public static final Companion Companion = new Companion();

    public final String emailAddress;
    public final long emailRequestTimestamp;

    public EmailSignInRequestDetails(String emailAddress, long emailRequestTimestamp) {
        this.emailAddress = emailAddress;
        this.emailRequestTimestamp = emailRequestTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailSignInRequestDetails)) {
            return false;
        }
        EmailSignInRequestDetails emailSignInRequestDetails = (EmailSignInRequestDetails) obj;
        return Intrinsics.areEqual(this.emailAddress, emailSignInRequestDetails.emailAddress) && this.emailRequestTimestamp == emailSignInRequestDetails.emailRequestTimestamp;
    }

    public int hashCode() {
        // Equals 31 * emailAddress.hashCode() + Long.hashCode(timestamp); it assumes a non-null
        // address.
        return Long.hashCode(this.emailRequestTimestamp) + (this.emailAddress.hashCode() * 31);
    }

    public String toString() {
        return "EmailSignInRequestDetails(emailAddress=" + this.emailAddress + ", emailRequestTimestamp=" + this.emailRequestTimestamp + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Takes the serial name, this serializer and two elements; the false flag marks each
            // element as required.
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("dralalio.launcher.niagarald.EmailSignInRequestDetails", INSTANCE, 2);
            serialClassDescImpl.addElement("emailAddress", false);
            serialClassDescImpl.addElement("emailRequestTimestamp", false);
            descriptor = serialClassDescImpl;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public KSerializer[] childSerializers() {
            // The order must match the element indices: String for 0, Long for 1.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        public EmailSignInRequestDetails deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            long j = 0;
            boolean z = true;
            // Bit 0 records the address and bit 1 the timestamp.
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is decodeElementIndex's end-of-structure signal; any index other than 0 or 1
                // throws UnknownFieldException.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        j = beginStructure.decodeLongElement(serialDescriptor, 1);
                        i |= 2;
                    } else {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask goes first. For example, input holding only the timestamp leaves i = 2, so
            // (2 & 3) != 3 and the constructor reports the address as missing.
            return new EmailSignInRequestDetails(i, j, str);
        }

        public final void serialize(Encoder encoder, EmailSignInRequestDetails obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, obj.emailAddress);
            beginStructure.encodeLongElement(serialDescriptor, 1, obj.emailRequestTimestamp);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an object of any other type fails the cast.
            serialize(encoder, (EmailSignInRequestDetails) obj);
        }

        private $serializer() {
        }
    }

    /**
     * The argument order (mask, long, String) keeps this apart from the public (String, long)
     * constructor.
     */
    public EmailSignInRequestDetails(int seen1, long emailRequestTimestamp, String emailAddress) {
        // Both bits must be set, since 3 is the mask of the two required elements.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only lets Java see that the
            // final fields are never left unassigned.
            throw null;
        }

        this.emailAddress = emailAddress;

        this.emailRequestTimestamp = emailRequestTimestamp;
    }

    public static KSerializer<EmailSignInRequestDetails> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {

        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
