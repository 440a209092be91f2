/*
 * Holds an error payload made of a required reason, an optional message and an optional route, and
 * converts it to and from any kotlinx.serialization format through a nested serializer singleton.
 * The static serializer() and the Companion's serializer() both return that same singleton. Its
 * descriptor fixes the field order, and the encode and decode paths rely on those indices.
 * Decoding rejects unknown indices and a missing reason. Equality, hashing and the text form cover
 * all three fields.
 */
package dralalio.launcher.backend.application.model;

import java.util.Objects;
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

/**
 * Error body the backend sends with a failed request.
 */
public final class ErrorResponse {
    /**
     * Gives callers a serializer() accessor on an instance field, next to the static one.
     */
    public static final Companion Companion = new Companion();
    public final String reason;
    public final String message;
    public final String route;


    /**
     * Stores the values as given with no checks, so any field can be set to null here.
     */
    public ErrorResponse(String reason, String message, String route) {
        this.reason = reason;
        this.message = message;
        this.route = route;
    }

    public static KSerializer<ErrorResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<ErrorResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ErrorResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices 0, 1 and 2 follow the order of addElement and must match the switch in
            // deserialize and the writes in serialize. The true flag marks message and route as
            // optional, so input may leave them out.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.application.model.ErrorResponse", INSTANCE, 3);
            desc.addElement("reason", false);
            desc.addElement("message", true);
            desc.addElement("route", true);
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
            // The reason uses the plain string serializer, while message and route use nullable
            // wrappers, listed in descriptor index order.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, ErrorResponse value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.reason);
            // Writes the message when the format asks for default values or the message is
            // non-null. A null message under a default-skipping format is left out, and decoding
            // then leaves it null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.message);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.route != null) {
                output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.route);
            }
            output.endStructure(descriptor);
        }

        @Override
        public ErrorResponse deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String reason = null;
            String message = null;
            String route = null;
            int seen = 0;
            while (true) {
                // Formats may return fields in any order, so the loop dispatches on each index
                // until DECODE_DONE.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        reason = input.decodeStringElement(descriptor, 0);
                        // The bitmask records which fields were read: 1 for reason, 2 for message
                        // and 4 for route. For example, input with reason and route only gives
                        // seen = 5.
                        seen |= 1;
                        break;
                    case 1:
                        // Passes the value read so far as the previous value, so a repeated key
                        // goes through the decoder again with the earlier result.
                        message = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), message);
                        seen |= 2;
                        break;
                    case 2:
                        route = (String) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), route);
                        seen |= 4;
                        break;
                    default:
                        // Any index beyond the three declared elements is an error rather than
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Only the reason bit is required. For example, input with just message and route
            // gives seen = 6, and 6 & 1 is 0, so a missing-field exception is thrown.
            if ((seen & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new ErrorResponse(reason, message, route);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse that = (ErrorResponse) other;
        // Objects.equals compares each field and treats two nulls as equal.
        return Objects.equals(reason, that.reason)
                && Objects.equals(message, that.message)
                && Objects.equals(route, that.route);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, message, route);
    }

    @Override
    public String toString() {
        return "ErrorResponse(reason=" + reason + ", message=" + message + ", route=" + route + ")";
    }
}
