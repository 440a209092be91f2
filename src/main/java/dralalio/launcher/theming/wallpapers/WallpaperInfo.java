/*
 * Wraps one wallpaper's id string as a value object, with a kotlinx.serialization serializer that
 * writes and reads it as a structure of one required element named id. Decoding loops over element
 * indices, records index 0 in a bit mask and fails if it was never seen. equals and hashCode
 * depend on the id alone.
 */
package dralalio.launcher.theming.wallpapers;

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

/**
 * One wallpaper of the wallpaper collection manifest. Its tile is keyed by the id.
 */
public final class WallpaperInfo {
    public static final Companion Companion = new Companion();
    public final String id;


    public WallpaperInfo(String id) {
        this.id = id;
    }

    public static KSerializer<WallpaperInfo> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<WallpaperInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WallpaperInfo> {
        /**
         * Must stay declared before the static block below, which passes INSTANCE into the
         * descriptor; static initialisers run in text order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.wallpapers.WallpaperInfo", INSTANCE, 1);
            // Not optional, so a record without id fails to decode instead of getting a default.
            desc.addElement("id", false);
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
            return new KSerializer<?>[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WallpaperInfo value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.endStructure(descriptor);
        }

        @Override
        public WallpaperInfo deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Stays null only if index 0 never arrives, and that case throws below before the
            // constructor runs.
            String id = null;
            int seen = 0;
            while (true) {
                // A repeated id index simply replaces the earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // seen is 1 once id was read and 0 otherwise; 0 raises the missing-field exception for
            // id.
            if ((seen & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new WallpaperInfo(id);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperInfo)) {
            return false;
        }
        WallpaperInfo that = (WallpaperInfo) other;
        // Null-safe, so two instances built directly with a null id still compare equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "WallpaperInfo(id=" + id + ")";
    }
}
