/*
 * Stores one long timestamp and maps it to and from kotlinx.serialization formats through the
 * $serializer singleton, which Companion.serializer() hands out. The descriptor declares a single
 * required element, timestamp, at index 0. serialize writes it as a long. deserialize loops over
 * the incoming elements, keeps the last timestamp it reads and fails if none came. equals,
 * hashCode and toString depend on timestamp only.
 */
package dralalio.launcher.backup;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * backup_info.json of a backup: when the backup was made.
 */
public final class BackupFileInfo {

    public static final Companion Companion = new Companion();

    public final long timestamp;

    public BackupFileInfo(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof BackupFileInfo && ((BackupFileInfo) obj).timestamp == this.timestamp);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones: 5 hashes to 5, and 1L << 32
        // hashes to 1.
        return Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "BackupFileInfo(timestamp=" + this.timestamp + ")";
    }

    public static final class $serializer implements GeneratedSerializer<BackupFileInfo> {

        /**
         * Declared above the static block so that the descriptor is built with this instance
         * rather than null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backup.BackupFileInfo", INSTANCE, 1);
            desc.addElement("timestamp", false);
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
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns a fresh empty array on each call; the class has no type parameters.
            return new KSerializer[0];
        }

        @Override
        public BackupFileInfo deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            // Starts at 0, but the seen check below keeps that 0 from standing in for a missing
            // timestamp.
            long timestamp = 0;
            int seen = 0;
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                if (index != 0) {
                    // Index 0 is the only element this descriptor defines, so any other index ends
                    // decoding with an exception.
                    throw new UnknownFieldException(index);
                }
                // A repeated timestamp key simply overwrites the earlier value.
                timestamp = in.decodeLongElement(descriptor, 0);
                seen |= 1;
            }
            in.endStructure(descriptor);
            // seen stays 0 when the input has no timestamp, so bit 0 is clear and a
            // MissingFieldException is thrown.
            if ((seen & 1) == 0) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new BackupFileInfo(timestamp);
        }

        @Override
        public void serialize(Encoder encoder, BackupFileInfo value) {
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeLongElement(descriptor, 0, value.timestamp);
            out.endStructure(descriptor);
        }
    }

    public static final class Companion {

        public KSerializer<BackupFileInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
