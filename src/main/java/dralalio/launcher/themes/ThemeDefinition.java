/*
 * Holds one launcher theme's eight properties and converts them to and from kotlinx.serialization
 * formats. The nested serializer defines eight named elements, where element n matches mask bit
 * 1<<n. Decoding reads elements in any order and records a presence mask, and the mask constructor
 * either fills defaults for the four optional elements or throws a missing-field error. Encoding
 * always writes the four required elements, and writes each optional one only when the encoder
 * asks for defaults or the value differs from its default. The shared Lazy array provides the
 * element serializers that both directions use.
 */
package dralalio.launcher.themes;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.ActionDispatcher;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.launcher.FontRequest;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import dralalio.launcher.themes.ThemeWallpaper;
import kotlin.LazyKt;
import app.launcher.ObjectFactory;
import kotlin.jvm.internal.Intrinsics;
import app.launcher.RemoteFontRequest;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.LazyThreadSafetyMode;

public final class ThemeDefinition {
    public static final Companion Companion = new Companion();
    public final String themeId;
    public final ThemeWallpaper wallpaper;
    public final String themeColor;
    public final String anyconsConfig;
    public final FontRequest font;
    public final FontRequest clockFont;
    public final ThemeSettings settings;
    public final boolean isFreeTheme;

    /**
     * Indexed by element index. Slots 1, 4 and 5 resolve their serializer on first access, and the
     * other slots stay null because their serializers are fixed singletons used directly.
     * PUBLICATION mode may run a factory more than once under contention, but every caller then
     * sees one published value.
     */
    public static final Lazy[] serializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(27)),
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(28)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(29)),
            null,
            null
    };

    // The mask marks which elements were present; the first four are required.
    public ThemeDefinition(int mask, String str, ThemeWallpaper wallpaperCollection, String str2, String str3, FontRequest fontRequest, FontRequest fontRequest2, ThemeSettings themeSettings, boolean z) {
        // For example, a mask of 11 (binary 1011) lacks theme_color, so 11 & 15 = 11 and the
        // missing-field branch runs. A mask of 143 passes, and font and clock_font fall back to
        // defaults because bits 16 and 32 are clear.
        if (15 == (mask & 15)) {
            this.themeId = str;
            this.wallpaper = wallpaperCollection;
            this.themeColor = str2;
            this.anyconsConfig = str3;
            if ((mask & 16) == 0) {
                // This default is the same value serialize compares against, so an omitted font
                // decodes to a value that is omitted again on re-encoding.
                this.font = ThemeFont$Default.INSTANCE;
            } else {
                this.font = fontRequest;
            }
            if ((mask & 32) == 0) {
                this.clockFont = ThemeFont$Default.INSTANCE;
            } else {
                this.clockFont = fontRequest2;
            }
            if ((mask & 64) == 0) {
                // A fresh default instance is built on every decode. Round-trip omission therefore
                // depends on ThemeSettings equality, because serialize also compares against a new
                // instance.
                this.settings = new ThemeSettings(null, 0, null, 31);
            } else {
                this.settings = themeSettings;
            }
            if ((mask & 128) == 0) {
                this.isFreeTheme = false;
            } else {
                this.isFreeTheme = z;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, $serializer.INSTANCE.getDescriptor());
            // The helper always throws, and this statement lets Java treat the branch as ending,
            // so the final fields need no assignment here.
            throw null;
        }
    }

    public ThemeDefinition(String themeId, ThemeWallpaper.WallpaperCollection themeWallpaperCollection, String str, String str2, FontRequest fontRequest, RemoteFontRequest remoteFontRequest, ThemeSettings themeSettings, int i) {
        // Only bit 64 of i is read. With i = 64 the passed settings are replaced by a default
        // ThemeSettings, with i = 0 they are kept, and isFreeTheme is always false.
        this(themeId, themeWallpaperCollection, str, str2, fontRequest, remoteFontRequest, (i & 64) != 0 ? new ThemeSettings(null, 0, null, 31) : themeSettings, false);
    }

    /**
     * No null checks are made, yet hashCode dereferences themeId, wallpaper, font, clockFont and
     * settings, so those must be non-null before the object is hashed.
     */
    public ThemeDefinition(String themeId, ThemeWallpaper.WallpaperCollection wallpaperCollection, String str, String str2, FontRequest fontRequest, RemoteFontRequest remoteFontRequest, ThemeSettings themeSettings, boolean isFreeTheme) {
        this.themeId = themeId;
        this.wallpaper = wallpaperCollection;
        this.themeColor = str;
        this.anyconsConfig = str2;
        this.font = fontRequest;
        this.clockFont = remoteFontRequest;
        this.settings = themeSettings;
        this.isFreeTheme = isFreeTheme;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the same singleton, which is the entry point format libraries use to
            // obtain this type's serializer.
            return $serializer.INSTANCE;
        }
    }

    /**
     * The stateless singleton behind Companion.serializer. Its descriptor's element order fixes
     * the indices that deserialize, serialize and the mask constructor all depend on.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The capacity of 8 must match the number of addElement calls below, and the serial
            // name identifies this structure in formats that record it.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.themes.ThemeDefinition", serializer, 8);
            // A false flag marks a required element; its absence sets no mask bit and causes the
            // constructor to throw.
            serialDescriptor.addElement("theme_id", false);
            serialDescriptor.addElement("wallpaper", false);
            serialDescriptor.addElement("theme_color", false);
            serialDescriptor.addElement("anycons_config", false);
            // These four elements are optional and map to bits 16, 32, 64 and 128, which the
            // constructor checks before choosing a default.
            serialDescriptor.addElement("font", true);
            serialDescriptor.addElement("clock_font", true);
            serialDescriptor.addElement("settings", true);
            serialDescriptor.addElement("is_free_theme", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading getValue forces every lazy slot, so after this call the element serializers
            // are resolved. Array positions must follow descriptor indices.
            Lazy[] serializerArr = ThemeDefinition.serializers;
            Object[] kSerializerArr = new KSerializer[8];
            kSerializerArr[0] = StringSerializer.INSTANCE;
            kSerializerArr[1] = serializerArr[1].getValue();
            kSerializerArr[2] = StringSerializer.INSTANCE;
            kSerializerArr[3] = StringSerializer.INSTANCE;
            kSerializerArr[4] = serializerArr[4].getValue();
            kSerializerArr[5] = serializerArr[5].getValue();
            kSerializerArr[6] = ThemeSettings.$serializer.INSTANCE;
            kSerializerArr[7] = BooleanSerializer.INSTANCE;
            return (KSerializer[]) kSerializerArr;
        }

        @Override
        public final ThemeDefinition deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializerArr = ThemeDefinition.serializers;
            String str = null;
            ThemeWallpaper wallpaperCollection = null;
            String str2 = null;
            String str3 = null;
            FontRequest request = null;
            FontRequest request2 = null;
            ThemeSettings themeSettings = null;
            boolean z = false;
            int i2 = 0;
            boolean z2 = true;
            // The loop ends only when decodeElementIndex returns -1, the done marker. Any index
            // outside 0–7 throws UnknownFieldException instead of being skipped.
            while (z2) {
                int elementIndex = input.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str = input.decodeStringElement(descriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        // The previous value is passed as the old value. If the element appears
                        // twice, the later read is used and its bit, already set, stays set.
                        wallpaperCollection = (ThemeWallpaper) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializerArr[1].getValue(), wallpaperCollection);
                        i2 |= 2;
                        break;
                    case 2:
                        str2 = input.decodeStringElement(descriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        str3 = input.decodeStringElement(descriptor, 3);
                        i2 |= 8;
                        break;
                    case 4:
                        request = (FontRequest) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializerArr[4].getValue(), request);
                        i2 |= 16;
                        break;
                    case 5:
                        request2 = (FontRequest) input.decodeSerializableElement(descriptor, 5, (KSerializer) serializerArr[5].getValue(), request2);
                        i2 |= 32;
                        break;
                    case 6:
                        themeSettings = (ThemeSettings) input.decodeSerializableElement(descriptor, 6, ThemeSettings.$serializer.INSTANCE, themeSettings);
                        i2 |= 64;
                        break;
                    case 7:
                        z = input.decodeBooleanElement(descriptor, 7);
                        i2 |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // Mask validation happens in the constructor, not here. A payload that is only missing
            // optional elements still builds, and a payload missing a required element fails
            // there.
            return new ThemeDefinition(i2, str, wallpaperCollection, str2, str3, request, request2, themeSettings, z);
        }

        @Override 
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ThemeDefinition definition) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, definition.themeId);
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) ThemeDefinition.serializers[1].getValue(), definition.wallpaper);
            output.encodeStringElement(serialDesc, 2, definition.themeColor);
            output.encodeStringElement(serialDesc, 3, definition.anyconsConfig);
            // shouldEncodeElementDefault reports whether the format is set to write default
            // values. Otherwise the font is written only if it differs from the default that
            // decoding would substitute.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(definition.font, ThemeFont$Default.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 4, (KSerializer) ThemeDefinition.serializers[4].getValue(), definition.font);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(definition.clockFont, ThemeFont$Default.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 5, (KSerializer) ThemeDefinition.serializers[5].getValue(), definition.clockFont);
            }
            // The comparison uses a newly built default instance, so omission relies on
            // ThemeSettings.equals matching by value.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(definition.settings, new ThemeSettings(null, 0, null, 31))) {
                output.encodeSerializableElement(serialDesc, 6, ThemeSettings.$serializer.INSTANCE, definition.settings);
            }
            // The default is false, so unless defaults are forced, this element appears in output
            // only when the theme is marked free.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || definition.isFreeTheme) {
                output.encodeBooleanElement(serialDesc, 7, definition.isFreeTheme);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ThemeDefinition) o);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeDefinition)) {
            return false;
        }
        ThemeDefinition themeDefinition = (ThemeDefinition) obj;
        // Compares all eight fields by value, and areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.themeId, themeDefinition.themeId) && Intrinsics.areEqual(this.wallpaper, themeDefinition.wallpaper) && Intrinsics.areEqual(this.themeColor, themeDefinition.themeColor) && Intrinsics.areEqual(this.anyconsConfig, themeDefinition.anyconsConfig) && Intrinsics.areEqual(this.font, themeDefinition.font) && Intrinsics.areEqual(this.clockFont, themeDefinition.clockFont) && Intrinsics.areEqual(this.settings, themeDefinition.settings) && this.isFreeTheme == themeDefinition.isFreeTheme;
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields equals compares using multiplier 31. The string fields go through
        // ActionDispatcher.combine, and 1231 and 1237 are Java's standard Boolean hash values for
        // true and false.
        int fontHash = ((this.themeId.hashCode() * 31) + this.wallpaper.hashCode()) * 31;
        fontHash = ActionDispatcher.combine(this.themeColor, fontHash, 31);
        fontHash = (ActionDispatcher.combine(this.anyconsConfig, fontHash, 31) + this.font.hashCode()) * 31;
        fontHash = (((((fontHash + this.clockFont.hashCode()) * 31) + this.settings.hashCode()) * 31) + (this.isFreeTheme ? 1231 : 1237));
        return fontHash;
    }

    @Override
    public final String toString() {
        // The themeId field is printed under the label "id", which differs from both the field
        // name and the serial name theme_id.
        return "ThemeDefinition(id=" + this.themeId + ", wallpaper=" + this.wallpaper + ", themeColor=" + this.themeColor + ", anyconsConfig=" + this.anyconsConfig + ", font=" + this.font + ", clockFont=" + this.clockFont + ", settings=" + this.settings + ", isFreeTheme=" + this.isFreeTheme + ')';
    }
}
