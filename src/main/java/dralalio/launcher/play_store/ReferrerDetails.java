/*
 * Holds an install-begin timestamp in seconds together with a parameter map, and supplies a
 * kotlinx.serialization serializer for the pair. The companion hands out the single $serializer
 * instance, whose descriptor lists two required elements: index 0 for the long and index 1 for the
 * map. The map serializer sits in a shared lazy array slot built from ObjectFactory(17), and both
 * encoding and decoding read that same slot. Decoding records which elements appeared in a
 * bitmask, and the constructor that receives it rejects incomplete input.
 */
package dralalio.launcher.play_store;

import app.launcher.ObjectFactory;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ReferrerDetails {
    public static final Companion Companion;
    /**
     * Slot 0 stays null because the long element uses LongSerializer directly, so only slot 1 is
     * ever read; PUBLICATION mode lets racing first reads each run the initializer while all of
     * them see one published value.
     */
    public static final Lazy[] lazySerializers;
    public final long installBeginTimestampSeconds;
    public final Map parameters;

    static {
        Companion = new Companion();
        Lazy[] lazys = new Lazy[2];
        lazys[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(17));
        lazySerializers = lazys;
    }

    public ReferrerDetails(long installBeginTimestampSeconds, LinkedHashMap parameters) {
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }

    // Used by the deserializer; both fields have to be present in the seen mask.
    public ReferrerDetails(int i, long installBeginTimestampSeconds, Map parameters) {
        // The mask keeps bits 0 and 1, one per element; for example, a mask of 1 (timestamp only)
        // gives 1 != 3, so the missing-field exception is raised.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached, but it ends
            // the branch before the fields are assigned.
            throw null;
        }
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object obj) {
        long other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferrerDetails)) {
            return false;
        }
        ReferrerDetails rd = (ReferrerDetails) obj;
        other = rd.installBeginTimestampSeconds;
        if (this.installBeginTimestampSeconds != other) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, rd.parameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.installBeginTimestampSeconds;
        // Folds the 64-bit value into an int the same way Long.hashCode does; for example, 2^32 +
        // 5 gives 5 ^ 1 = 4.
        int i = (int) (value ^ (value >>> 32));
        // Combines both fields that equals compares, so equal objects always produce equal hashes.
        return this.parameters.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "RD(ts=" + this.installBeginTimestampSeconds + ", pa=" + this.parameters + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Uses the fully qualified class name as the serial name and declares two elements;
            // the false flags below mark both as non-optional.
            PluginGeneratedSerialDescriptor pluginClassDescr = new PluginGeneratedSerialDescriptor("dralalio.launcher.play_store.ReferrerDetails", INSTANCE, 2);
            pluginClassDescr.addElement("installBeginTimestampSeconds", false);
            pluginClassDescr.addElement("parameters", false);
            descriptor = pluginClassDescr;
        }

        private $serializer() {}

        @Override // PluginSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArr = new KSerializer[2];
            serializerArr[0] = LongSerializer.INSTANCE;
            Lazy lazySerializer = lazySerializers[1];
            serializerArr[1] = (KSerializer) lazySerializer.getValue();
            return serializerArr;
        }

        @Override
        public final ReferrerDetails deserialize(Decoder decoder) {
            Map params;
            long ts;
            SerialDescriptor descr = descriptor;
            CompositeDecoder dec = decoder.beginStructure(descr);
            Lazy[] lazys = lazySerializers;
            params = null;
            ts = 0;
            int input = 1;
            int bitMask = 0;
            // Reads element indices in whatever order the format delivers them, until
            // decodeElementIndex returns -1 to signal the end of the structure.
            while (input != 0) {
                int index = dec.decodeElementIndex(descr);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The previously decoded map is passed as the old value, so a repeated
                            // parameters element is handled by the decoder rather than silently
                            // dropped here.
                            params = (Map) dec.decodeSerializableElement(descr, 1, (KSerializer) lazys[1].getValue(), params);
                            bitMask = bitMask | 2;
                        } else {
                            // Any index other than 0 or 1 is rejected outright instead of being
                            // skipped.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        ts = dec.decodeLongElement(descr, 0);
                        bitMask = bitMask | 1;
                    }
                } else {
                    input = 0;
                }
            }
            dec.endStructure(descr);
            // The bitmask is validated by the constructor; input that lacks parameters yields a
            // mask of 1 and fails there rather than producing a null map.
            return new ReferrerDetails(bitMask, ts, params);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReferrerDetails value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder structuredWriter = encoder.beginStructure(descriptor2);
            structuredWriter.encodeLongElement(descriptor2, 0, value.installBeginTimestampSeconds);
            // Uses the same lazy slot as deserialize, so encoding and decoding always agree on the
            // map format.
            structuredWriter.encodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), value.parameters);
            structuredWriter.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed one above; passing any other type
            // fails at the cast.
            serialize(encoder, (ReferrerDetails) o);
        }

        @Override // PluginSerializer
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
