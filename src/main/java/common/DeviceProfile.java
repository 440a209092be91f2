package common;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import java.util.Locale;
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * The device part of the usage report: maker, model, screen size and density, and locale.
 */
public final class DeviceProfile {
    public static final Companion Companion = new Companion();
    public final String manufacturer;
    public final String model;
    public final int screenWidthDp;
    public final int screenHeightDp;
    public final int densityDpi;
    public final String locale;

    public DeviceProfile(String manufacturer, String model, int screenWidthDp, int screenHeightDp, int densityDpi, String locale) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
        this.densityDpi = densityDpi;
        this.locale = locale;
    }

    /**
     * Reads the profile of the device the app runs on, with the screen as the current
     * configuration reports it.
     */
    public static DeviceProfile load(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Locale locale = configuration.getLocales().isEmpty() ? Locale.getDefault() : configuration.getLocales().get(0);
        return new DeviceProfile(Build.MANUFACTURER, Build.MODEL, configuration.screenWidthDp, configuration.screenHeightDp, metrics.densityDpi, locale.toLanguageTag());
    }

    public static KSerializer<DeviceProfile> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<DeviceProfile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DeviceProfile> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("common.DeviceProfile", INSTANCE, 6);
            desc.addElement("manufacturer", false);
            desc.addElement("model", false);
            desc.addElement("screenWidthDp", false);
            desc.addElement("screenHeightDp", false);
            desc.addElement("densityDpi", false);
            desc.addElement("locale", false);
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
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, DeviceProfile value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.manufacturer);
            output.encodeStringElement(descriptor, 1, value.model);
            output.encodeIntElement(descriptor, 2, value.screenWidthDp);
            output.encodeIntElement(descriptor, 3, value.screenHeightDp);
            output.encodeIntElement(descriptor, 4, value.densityDpi);
            output.encodeStringElement(descriptor, 5, value.locale);
            output.endStructure(descriptor);
        }

        @Override
        public DeviceProfile deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String manufacturer = null;
            String model = null;
            int screenWidthDp = 0;
            int screenHeightDp = 0;
            int densityDpi = 0;
            String locale = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        manufacturer = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        model = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        screenWidthDp = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        screenHeightDp = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        densityDpi = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        locale = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            if ((seen & 63) != 63) {
                PluginExceptionsKt.throwMissingFieldException(seen, 63, descriptor);
            }
            return new DeviceProfile(manufacturer, model, screenWidthDp, screenHeightDp, densityDpi, locale);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceProfile)) {
            return false;
        }
        DeviceProfile that = (DeviceProfile) other;
        return Objects.equals(manufacturer, that.manufacturer)
                && Objects.equals(model, that.model)
                && screenWidthDp == that.screenWidthDp
                && screenHeightDp == that.screenHeightDp
                && densityDpi == that.densityDpi
                && Objects.equals(locale, that.locale);
    }

    @Override
    public int hashCode() {
        return Objects.hash(manufacturer, model, screenWidthDp, screenHeightDp, densityDpi, locale);
    }

    @Override
    public String toString() {
        return "DeviceProfile(manufacturer=" + manufacturer + ", model=" + model + ", screenWidthDp=" + screenWidthDp + ", screenHeightDp=" + screenHeightDp + ", densityDpi=" + densityDpi + ", locale=" + locale + ")";
    }
}
