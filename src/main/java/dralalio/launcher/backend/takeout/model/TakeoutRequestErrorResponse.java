/*
 * Carries the reason a takeout request failed, as a serializable response with one required
 * element, "reason". Both serializer() accessors return the shared $serializer. That serializer
 * hands the reason's own encoding to the serializer obtained from TakeoutErrorCode.Companion, so
 * the reason's wire form is whatever that serializer defines. Deserialization reads elements by
 * index until the decoder is done, then rejects a body that lacked "reason" before building the
 * response. equals, hashCode and toString depend only on the reason.
 */
package dralalio.launcher.backend.takeout.model;

import app.launcher.TakeoutErrorCode;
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

public final class TakeoutRequestErrorResponse {
    public static final Companion Companion = new Companion();
    /**
     * Stays at its initial null during decoding only if "reason" never arrives, and in that case
     * the missing-field check throws before the constructor runs.
     */
    public final TakeoutErrorCode reason;


    public TakeoutRequestErrorResponse(TakeoutErrorCode reason) {
        this.reason = reason;
    }

    public static KSerializer<TakeoutRequestErrorResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<TakeoutRequestErrorResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TakeoutRequestErrorResponse> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Shared by all calls; index 0 is its only element, matching the single case in
         * deserialize.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse", INSTANCE, 1);
            desc.addElement("reason", false);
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
            // The same serializer used in serialize and deserialize, listed at index 0 to line up
            // with the descriptor's single element.
            return new KSerializer<?>[]{TakeoutErrorCode.Companion.serializer()};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TakeoutRequestErrorResponse value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, (KSerializer) TakeoutErrorCode.Companion.serializer(), value.reason);
            output.endStructure(descriptor);
        }

        @Override
        public TakeoutRequestErrorResponse deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts as null and is passed back into decodeSerializableElement as the previous
            // value each time index 0 is read.
            TakeoutErrorCode reason = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        reason = (TakeoutErrorCode) input.decodeSerializableElement(descriptor, 0, (KSerializer) TakeoutErrorCode.Companion.serializer(), reason);
                        seen |= 1;
                        break;
                    default:
                        // Rejects any element index other than 0, so no extra field is accepted
                        // through this path.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For a body with no "reason", seen is 0 and 0 & 1 is 0, so decoding fails here using
            // the descriptor's element names.
            if ((seen & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new TakeoutRequestErrorResponse(reason);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TakeoutRequestErrorResponse)) {
            return false;
        }
        TakeoutRequestErrorResponse that = (TakeoutRequestErrorResponse) other;
        // Two responses are equal exactly when their reasons are equal by Objects.equals, which
        // also treats two null reasons as equal.
        return Objects.equals(reason, that.reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason);
    }

    @Override
    public String toString() {
        return "TakeoutRequestErrorResponse(reason=" + reason + ")";
    }
}
