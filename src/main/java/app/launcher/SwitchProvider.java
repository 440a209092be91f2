/*
 * Maps a fixed integer to one value per produce call: serializers for theme types and for
 * usage-report and weather lists, a Coil disk cache, a URL regex, a notification-session flag, or
 * a reflected field. Because variant is final, one instance always yields the same kind of value,
 * and most cases build a fresh object on every call. Variants 0 to 19 are handled explicitly;
 * every other number falls to the reflection branch.
 */
package app.launcher;

import android.util.Patterns;

import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.themes.ThemeFont$Default;
import dralalio.launcher.themes.ThemeFont$Pro;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

import java.lang.annotation.Annotation;

import coil3.disk.DiskCache;
import kotlin.text.Regex;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import okio.FileSystem;
import java.lang.reflect.AccessibleObject;

// Produces one of several lazily created values, selected by the variant index.
public final class SwitchProvider implements ValueProducer {
    public final int variant;

    public SwitchProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object produce() {
        switch (this.variant) {
            case 0:
                return new ObjectSerializer("default", ThemeFont$Default.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("neo", ThemeFont$Pro.INSTANCE, new Annotation[0]);
            case 2:
                return new EnumSerializer("dralalio.launcher.theming.HideFavoritesLabelsOverride", FavoritesLabelsMode.values());
            case 3:
                // The serial-name array gives one name per enum constant in values() order, so its
                // length must match the constant count; the annotation array has one null slot per
                // name.
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.theming.TextThemeMode", TextThemeMode.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
            case 4:
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.icon.icon_pack.nld_icon_pack.AdaptiveAnyconsShapeOverride", ShapeType.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null});
            case 5:
                NotificationListener listener = NotificationListenerRegistry.getInstance();
                // Yields false when no listener is registered or the listener has no active
                // session; the boolean is boxed to fit the Object return type.
                return listener != null && listener.sessionTracker.activeSession != null;
            case 6:
                return Boolean.TRUE;
            case 7:
                // Cases 7 and 15 both use IndexedSerializer, with indexes 1 and 3; case 15 uses it
                // as the element serializer of a list.
                return new IndexedSerializer(1);
            case 8:
                return new ArrayListSerializer(UsageReport.FeedEntry.$serializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(UsageReport.Launch.$serializer.INSTANCE);
            case 10:
                return new ArrayListSerializer(UsageReport.Notification.$serializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(UsageReport.Activity.$serializer.INSTANCE);
            case 12:
                return new ArrayListSerializer(UsageReport.SurveyResponse.$serializer.INSTANCE);
            case 13:
                DiskCache.Builder builder = new DiskCache.Builder();
                // Each call builds a new DiskCache aimed at the same subdirectory of the system
                // temporary directory, so several caches from this case share one location.
                builder.directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache"));
                return builder.build();
            case 14:
                return new Regex(Patterns.WEB_URL);
            case 15:
                return new ArrayListSerializer(new IndexedSerializer(3));
            case 16:
                return new ArrayListSerializer(WallpaperInfo.$serializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE);
            default:
                try {
                    // Looks up the field extraLayoutSpace declared on LoopingLayoutManager itself,
                    // not an inherited one, and turns off Java access checks so callers can read
                    // or write it.
                    AccessibleObject declaredField = LoopingLayoutManager.class.getDeclaredField("extraLayoutSpace");
                    declaredField.setAccessible(true);
                    return declaredField;
                } catch (NoSuchFieldException e) {
                    // NoSuchFieldException is a checked exception, so it is rethrown through
                    // sneakyThrow rather than declared by produce.
                    throw sneakyThrow(e);
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
