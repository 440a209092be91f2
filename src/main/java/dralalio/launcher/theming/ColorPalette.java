/*
 * Holds four ARGB colour ints for a theme, together with their kotlinx serializer. resolve builds
 * a palette from a single colour. It makes the colour opaque, chooses white or black text by the
 * higher contrast ratio, picks a light or dark scrim at fixed alpha, and maps the hue onto a tint
 * style key. The serializer writes the four fields as int elements in declaration order and, when
 * reading, requires all four. equals and hashCode compare every field, so two palettes built from
 * the same inputs are equal.
 */
package dralalio.launcher.theming;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import androidx.core.graphics.ColorUtils;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
 * The theme colours: primary and the colour drawn on it, the tint style key (0 dynamic colours,
 * 1 orange, 2 red, 3 purple, 4 indigo, 5 light blue, 6 teal, 7 light green, 8 yellow, 9 grayscale)
 * and the tint laid over the wallpaper behind the home screen.
 */
public final class ColorPalette {
    public static final Companion Companion = new Companion();
    public final int primary;
    public final int onPrimary;
    public final int colorModeKey;
    public final int background;


    /**
     * Stores the values as given, with no checks; only resolve derives them.
     */
    public ColorPalette(int primary, int onPrimary, int colorModeKey, int background) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.colorModeKey = colorModeKey;
        this.background = background;
    }

    /**
     * Builds the palette for a theme colour. The tint style is the named tint nearest in hue, or 0
     * when the colour is the system's own dynamic accent. With dark text the wallpaper is light, so
     * the background tint is a light scrim; otherwise a dark one.
     */
    public static ColorPalette resolve(Context context, int color, boolean darkText) {
        // Alpha is forced to 255 because ColorUtils.calculateContrast throws when its background
        // colour is not opaque, and the key lookup should also ignore transparency.
        int primary = ColorUtils.setAlphaComponent(color, 255);
        // Ties go to white. For pure yellow, white gives a ratio near 1.07 and black near 19.6, so
        // onPrimary becomes black.
        int onPrimary = ColorUtils.calculateContrast(Color.WHITE, primary) >= ColorUtils.calculateContrast(Color.BLACK, primary)
                ? Color.WHITE : Color.BLACK;
        // An alpha of 0x33 is 51 of 255, so the scrim is about 20% opaque.
        int background = ColorUtils.setAlphaComponent(darkText ? Color.WHITE : Color.BLACK, 0x33);
        return new ColorPalette(primary, onPrimary, colorModeKeyOf(context, primary), background);
    }

    private static int colorModeKeyOf(Context context, int color) {
        // Only an exact match with the system accent on API 31 and above yields 0; a colour that
        // is close but not equal falls through to the hue ranges.
        if (Build.VERSION.SDK_INT >= 31 && color == context.getColor(android.R.color.system_accent1_500)) {
            return 0;
        }
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        float hue = hsl[0];
        // Below 15% saturation the hue means little (white and grey report hue 0), so
        // low-saturation colours map to 9 whatever their hue.
        if (hsl[1] < 0.15f) return 9;
        // Red spans both ends of the wheel. Examples for the ranges below: hue 30 gives 1, hue 200
        // gives 5, and hue 300 passes every test and gives 3.
        if (hue < 15f || hue >= 345f) return 2;
        if (hue < 45f) return 1;
        if (hue < 70f) return 8;
        if (hue < 150f) return 7;
        if (hue < 190f) return 6;
        if (hue < 225f) return 5;
        if (hue < 265f) return 4;
        return 3;
    }

    public static KSerializer<ColorPalette> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<ColorPalette> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ColorPalette> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name and four elements, each marked not optional, so deserialize insists
            // on all of them.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.ColorPalette", INSTANCE, 4);
            desc.addElement("primary", false);
            desc.addElement("onPrimary", false);
            desc.addElement("colorModeKey", false);
            desc.addElement("background", false);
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
            // The array order must match the element indices 0 to 3 given in the descriptor.
            return new KSerializer<?>[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, ColorPalette value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.primary);
            output.encodeIntElement(descriptor, 1, value.onPrimary);
            output.encodeIntElement(descriptor, 2, value.colorModeKey);
            output.encodeIntElement(descriptor, 3, value.background);
            output.endStructure(descriptor);
        }

        @Override
        public ColorPalette deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int primary = 0;
            int onPrimary = 0;
            int colorModeKey = 0;
            int background = 0;
            // One bit per element (1, 2, 4, 8); a value of 15 means all four were read.
            int seen = 0;
            while (true) {
                // The format returns elements in input order, which need not be 0 to 3, so the
                // loop runs until DECODE_DONE; any index above 3 throws UnknownFieldException.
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
                        onPrimary = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        colorModeKey = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        background = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only primary and background leaves seen = 1|8 = 9, and since
            // 9 & 15 is not 15, the exception reports onPrimary and colorModeKey as missing.
            if ((seen & 15) != 15) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            }
            return new ColorPalette(primary, onPrimary, colorModeKey, background);
        }
    }

    /**
     * Compares all four ints, the same fields hashCode uses, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPalette)) {
            return false;
        }
        ColorPalette that = (ColorPalette) other;
        return primary == that.primary
                && onPrimary == that.onPrimary
                && colorModeKey == that.colorModeKey
                && background == that.background;
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, onPrimary, colorModeKey, background);
    }

    @Override
    public String toString() {
        return "ColorPalette(primary=" + primary + ", onPrimary=" + onPrimary + ", colorModeKey=" + colorModeKey + ", background=" + background + ")";
    }
}
