package dralalio.launcher.themes;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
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
 * The wallpaper a theme brings: either one wallpaper of the wallpaper collection, named by its id,
 * or an image file embedded with the theme.
 */
public abstract sealed class ThemeWallpaper permits ThemeWallpaper.WallpaperCollection, ThemeWallpaper.Embedded {
    public static final Companion Companion = new Companion();

    private ThemeWallpaper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // The subclasses and their serializers pair up by position.
            return new SealedClassSerializer("dralalio.launcher.themes.ThemeWallpaper", Reflection.getOrCreateKotlinClass(ThemeWallpaper.class), new KClass[]{Reflection.getOrCreateKotlinClass(WallpaperCollection.class), Reflection.getOrCreateKotlinClass(Embedded.class)}, new KSerializer[]{WallpaperCollection.$serializer.INSTANCE, Embedded.$serializer.INSTANCE}, new Annotation[0]);
        }
    }

    /** A wallpaper of the wallpaper collection; the id is the one its manifest entry carries. */
    public static final class WallpaperCollection extends ThemeWallpaper {
        public final String id;

        public WallpaperCollection(String id) {
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WallpaperCollection)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((WallpaperCollection) other).id);
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            return "WallpaperCollection(id=" + this.id + ')';
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("collection", INSTANCE, 1);
                desc.addElement("id", false);
                descriptor = desc;
            }

            private $serializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final WallpaperCollection deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String id = null;
                int seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
                input.endStructure(descriptor);
                if ((seen & 1) == 0) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
                }
                return new WallpaperCollection(id);
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, ((WallpaperCollection) value).id);
                output.endStructure(descriptor);
            }
        }
    }

    /** An image file shipped with the theme, stored at [path]. */
    public static final class Embedded extends ThemeWallpaper {
        public final String path;

        public Embedded(String path) {
            this.path = path;
        }

        public final File getFile() {
            return new File(this.path);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Embedded)) {
                return false;
            }
            return Intrinsics.areEqual(this.path, ((Embedded) other).path);
        }

        @Override
        public final int hashCode() {
            return this.path.hashCode();
        }

        @Override
        public final String toString() {
            return "Embedded(path=" + this.path + ')';
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("embedded", INSTANCE, 1);
                desc.addElement("path", false);
                descriptor = desc;
            }

            private $serializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Embedded deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String path = null;
                int seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    path = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
                input.endStructure(descriptor);
                if ((seen & 1) == 0) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
                }
                return new Embedded(path);
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, ((Embedded) value).path);
                output.endStructure(descriptor);
            }
        }
    }
}
