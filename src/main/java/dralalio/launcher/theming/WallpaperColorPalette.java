/*
 * Holds a wallpaper's colours and hints as an immutable value and converts it to and from any
 * kotlinx.serialization format. The nested $serializer describes four elements in a fixed index
 * order: primary, secondary, tertiary, colorHints. Both serialize and deserialize address the
 * elements by those indices, so the descriptor, childSerializers and the switch arms must change
 * together. The static serializer() and Companion.serializer() return the same singleton. equals,
 * hashCode and toString cover all four fields, and the two nullable colours are compared by value.
 */
package dralalio.launcher.theming;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The wallpaper's main colours as the system reports them (secondary and tertiary may be missing)
 * and its colour hints: bit 1 supports dark text, bit 2 supports a dark theme.
 */
public final class WallpaperColorPalette {
    public static final Companion Companion = new Companion();
    public final int primary;
    /**
     * Boxed so that a missing colour can be null; it is still written and read as an element of
     * its own.
     */
    public final Integer secondary;
    public final Integer tertiary;
    public final int colorHints;


    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary, int colorHints) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.colorHints = colorHints;
    }

    public static KSerializer<WallpaperColorPalette> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<WallpaperColorPalette> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WallpaperColorPalette> {
        /**
         * Must stay declared before the static block below. Static initialisers run in text order,
         * and the descriptor is built with INSTANCE, which would still be null if the block ran
         * first.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The last argument is the element count, which has to equal the number of addElement
            // calls that follow.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.WallpaperColorPalette", INSTANCE, 4);
            // The false flag marks the element as not optional, so deserialize demands all four
            // elements, including the nullable colours, which must appear even if only as null.
            desc.addElement("primary", false);
            desc.addElement("secondary", false);
            desc.addElement("tertiary", false);
            desc.addElement("colorHints", false);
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
            // Same order as the descriptor elements; the nullable wrappers let indices 1 and 2
            // carry null.
            return new KSerializer<?>[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WallpaperColorPalette value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.primary);
            // Written even when null, because the element is not optional and the reader requires
            // it to be present.
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), value.secondary);
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), value.tertiary);
            output.encodeIntElement(descriptor, 3, value.colorHints);
            output.endStructure(descriptor);
        }

        @Override
        public WallpaperColorPalette deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int primary = 0;
            Integer secondary = null;
            Integer tertiary = null;
            int colorHints = 0;
            // Bit mask of the indices read so far: index 0 sets 1, index 1 sets 2, index 2 sets 4
            // and index 3 sets 8, so all four together give 15.
            int seen = 0;
            // Indices arrive in whatever order the format delivers them until DECODE_DONE; a
            // repeated index simply overwrites the earlier value.
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        primary = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current value is passed in as the previous one; it is null unless
                        // the element appeared earlier in the input.
                        secondary = (Integer) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), secondary);
                        seen |= 2;
                        break;
                    case 2:
                        tertiary = (Integer) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), tertiary);
                        seen |= 4;
                        break;
                    case 3:
                        colorHints = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 aborts the whole decode.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input without tertiary leaves seen = 1|2|8 = 11, and 11 & 15 is 11, not 15,
            // so the missing-field exception is raised for the elements whose bits are unset.
            if ((seen & 15) != 15) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            }
            return new WallpaperColorPalette(primary, secondary, tertiary, colorHints);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperColorPalette)) {
            return false;
        }
        WallpaperColorPalette that = (WallpaperColorPalette) other;
        // The Integer fields go through Objects.equals so that two nulls match and boxed values
        // are compared by value rather than by identity.
        return primary == that.primary
                && Objects.equals(secondary, that.secondary)
                && Objects.equals(tertiary, that.tertiary)
                && colorHints == that.colorHints;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the four values into an array and hashes a null colour as 0.
        return Objects.hash(primary, secondary, tertiary, colorHints);
    }

    @Override
    public String toString() {
        return "WallpaperColorPalette(primary=" + primary + ", secondary=" + secondary + ", tertiary=" + tertiary + ", colorHints=" + colorHints + ")";
    }
}
