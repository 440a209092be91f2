/*
 * Holds five theme settings: top padding, favourites-label mode, text theme mode, icon size and
 * icon shape. A generated serializer maps these to and from a keyed structure. Decoding records
 * which keys appeared in a bitmask, and the mask constructor fills in defaults for the absent
 * ones. Encoding skips any field equal to its default unless the format asks for defaults. Both
 * sides use the same defaults: null, KEEP_CURRENT, LIGHT, 100 and null. Serializers for the enum
 * fields are created lazily and shared through a static array indexed by element position.
 */
package dralalio.launcher.themes;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.FavoritesLabelsMode;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.launcher.ShapeType;
import app.launcher.SwitchProvider;
import app.launcher.TextThemeMode;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.LazyThreadSafetyMode;

public final class ThemeSettings {
    public static final Companion Companion = new Companion();
    /**
     * Slot i belongs to descriptor element i. Slots 0 and 3 are null because the Float and int
     * fields use built-in serializers directly. Slots 1, 2 and 4 come from SwitchProvider cases 2,
     * 3 and 4.
     */
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchProvider(2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchProvider(3)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchProvider(4))};
    public final FavoritesLabelsMode hideFavoritesLabels;
    public final int iconSize;
    public final ShapeType iconShape;
    public final TextThemeMode textThemeMode;
    public final Float topPaddingPercentage;

    /**
     * Entry point through which callers obtain the shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The order of these five elements fixes their indices (0 to 4). Those indices drive
            // the decode branches, the seenMask bits and the lazySerializers slots, so all of them
            // must change together. Every element is marked optional, so any key may be missing
            // from the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.themes.ThemeSettings", INSTANCE, 5);
            generatedDescriptor.addElement("top_padding_percentage", true);
            generatedDescriptor.addElement("hide_favorites_labels", true);
            generatedDescriptor.addElement("text_theme_mode", true);
            generatedDescriptor.addElement("icon_size", true);
            generatedDescriptor.addElement("icon_shape", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Elements 0 and 4 are wrapped as nullable because their fields can hold null.
            // Elements 1 and 2 are not wrapped, and element 3 is a plain int.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), (KSerializer) ThemeSettings.lazySerializers[1].getValue(), (KSerializer) ThemeSettings.lazySerializers[2].getValue(), IntSerializer.instance, BuiltinSerializersKt.getNullable((KSerializer) ThemeSettings.lazySerializers[4].getValue())};
        }

        @Override
        public final ThemeSettings deserialize(Decoder decoder) {
            boolean reading = true;
            // Bit 1 << i is set once element i has been read. Example: input holding only
            // text_theme_mode and icon_size yields 4 | 8 = 12.
            int seenMask = 0;
            // These locals are placeholders. The constructor ignores every one whose bit stays
            // clear.
            int iconSize = 0;
            Float topPadding = null;
            FavoritesLabelsMode favoritesLabelsMode = null;
            TextThemeMode textThemeMode = null;
            ShapeType iconShape = null;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = ThemeSettings.lazySerializers;
            while (reading) {
                // Returns the index of the next element present, or -1 when the structure has no
                // more. Keys may arrive in any order.
                int decodeCollectionSize = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeCollectionSize == -1) {
                    reading = false;
                } else if (decodeCollectionSize == 0) {
                    // The value read so far is passed back in, so a repeated key is decoded again
                    // with the earlier value as its previous value.
                    topPadding = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, topPadding);
                    seenMask |= 1;
                } else if (decodeCollectionSize == 1) {
                    favoritesLabelsMode = (FavoritesLabelsMode) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), favoritesLabelsMode);
                    seenMask |= 2;
                } else if (decodeCollectionSize == 2) {
                    textThemeMode = (TextThemeMode) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), textThemeMode);
                    seenMask |= 4;
                } else if (decodeCollectionSize == 3) {
                    // A plain int element. A null here fails inside the decoder, because this
                    // field, unlike 0 and 4, has no nullable path.
                    iconSize = beginStructure.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (decodeCollectionSize == 4) {
                    iconShape = (ShapeType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), iconShape);
                    seenMask |= 16;
                } else {
                    // Any index outside 0 to 4 fails decoding.
                    throw new UnknownFieldException(decodeCollectionSize);
                }
            }
            // The structure is closed only after the loop sees -1, so the decoder can finish
            // consuming it.
            beginStructure.endStructure(serialDescriptor);
            // Default-filling is left to the mask constructor. Example: with mask 12,
            // topPaddingPercentage and iconShape stay null, hideFavoritesLabels becomes
            // KEEP_CURRENT, and the decoded text mode and icon size are kept.
            return new ThemeSettings(seenMask, topPadding, favoritesLabelsMode, textThemeMode, iconSize, iconShape);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ThemeSettings value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = ThemeSettings.Companion;
            // Each field is written only if the format asks for defaults or the value differs from
            // its default. Example: with defaults off and iconSize 100, icon_size is left out, and
            // decoding restores 100 because bit 8 is then clear. Any change to a default here must
            // be matched in the mask constructor.
            boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
            if (encodeDefaults || value.topPaddingPercentage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, value.topPaddingPercentage);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.hideFavoritesLabels != FavoritesLabelsMode.KEEP_CURRENT) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) ThemeSettings.lazySerializers[1].getValue(), value.hideFavoritesLabels);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.textThemeMode != TextThemeMode.LIGHT) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) ThemeSettings.lazySerializers[2].getValue(), value.textThemeMode);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.iconSize != 100) {
                beginStructure.encodeIntElement(serialDescriptor, 3, value.iconSize);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.iconShape != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) ThemeSettings.lazySerializers[4].getValue(), value.iconShape);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge required by the serializer interface. It casts the value and
            // delegates to the typed overload.
            serialize(encoder, (ThemeSettings) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Each bit of seenMask marks a field that was present in the decoded data; missing ones take their defaults.
    public ThemeSettings(int seenMask, Float topPadding, FavoritesLabelsMode favoritesLabelsMode, TextThemeMode textThemeMode, int iconSize, ShapeType iconShape) {
        // Each default below must match the default that serialize compares against. Otherwise a
        // field omitted on encode would decode to a different value.
        this.topPaddingPercentage = (seenMask & 1) == 0 ? null : topPadding;
        this.hideFavoritesLabels = (seenMask & 2) == 0 ? FavoritesLabelsMode.KEEP_CURRENT : favoritesLabelsMode;
        this.textThemeMode = (seenMask & 4) == 0 ? TextThemeMode.LIGHT : textThemeMode;
        this.iconSize = (seenMask & 8) == 0 ? 100 : iconSize;
        this.iconShape = (seenMask & 16) == 0 ? null : iconShape;
    }

    /**
     * A second constructor, separate from decoding. It has no parameter for the favourites-label
     * mode, which is always KEEP_CURRENT. Text mode is DARK when bit 4 is clear and LIGHT when it
     * is set, and bit 2 has no effect. Bits 1, 8 and 16 reset top padding, icon size and icon
     * shape to their defaults. Example: mask 4 with padding 0.1 and size 80 gives (0.1,
     * KEEP_CURRENT, LIGHT, 80, the given shape).
     */
    public ThemeSettings(Float topPadding, int iconSize, ShapeType iconShape, int defaultsMask) {
        FavoritesLabelsMode favoritesLabelsMode = FavoritesLabelsMode.KEEP_CURRENT;
        TextThemeMode textThemeMode = TextThemeMode.DARK;
        if ((defaultsMask & 4) != 0) {
            textThemeMode = TextThemeMode.LIGHT;
        }
        if ((defaultsMask & 1) != 0) {
            topPadding = null;
        }
        if ((defaultsMask & 8) != 0) {
            iconSize = 100;
        }
        if ((defaultsMask & 16) != 0) {
            iconShape = null;
        }
        this.topPaddingPercentage = topPadding;
        this.hideFavoritesLabels = favoritesLabelsMode;
        this.textThemeMode = textThemeMode;
        this.iconSize = iconSize;
        this.iconShape = iconShape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeSettings)) {
            return false;
        }
        ThemeSettings themeSettings = (ThemeSettings) other;
        // areEqual accepts nulls on either side. Float.equals compares bit patterns, so NaN equals
        // NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.topPaddingPercentage, themeSettings.topPaddingPercentage)) {
            return false;
        }
        // Enum values are singletons, so comparing identity is enough.
        if (this.hideFavoritesLabels != themeSettings.hideFavoritesLabels) {
            return false;
        }
        if (this.textThemeMode != themeSettings.textThemeMode) {
            return false;
        }
        if (this.iconSize != themeSettings.iconSize) {
            return false;
        }
        if (this.iconShape != themeSettings.iconShape) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode;
        Float f = this.topPaddingPercentage;
        int shapeHash = 0;
        if (f == null) {
            i = 0;
        } else {
            i = f.hashCode();
        }
        // The usual 31-multiplier chain, taken in field order. A null top padding adds 0.
        hashCode = (i * 31 + this.hideFavoritesLabels.hashCode()) * 31;
        hashCode = (((hashCode + this.textThemeMode.hashCode()) * 31) + this.iconSize) * 31;
        ShapeType shape = this.iconShape;
        if (shape != null) {
            shapeHash = shape.hashCode();
        }
        // The shape's hash, or 0 when the shape is null, is added last without a further multiply,
        // which keeps the result consistent with equals.
        return shapeHash + hashCode;
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order. Null fields print as "null".
        StringBuilder sb = new StringBuilder("ThemeSettings(topPaddingPercentage=");
        sb.append(this.topPaddingPercentage);
        sb.append(", hideFavoritesLabels=");
        sb.append(this.hideFavoritesLabels);
        sb.append(", textThemeMode=");
        sb.append(this.textThemeMode);
        sb.append(", iconSize=");
        sb.append(this.iconSize);
        sb.append(", iconShape=");
        sb.append(this.iconShape);
        sb.append(')');
        return sb.toString();
    }
}
