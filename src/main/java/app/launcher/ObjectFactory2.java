/*
 * Produces one lazily requested object per index fixed at construction. create() switches on that
 * index, so a given instance always takes the same branch. Branches return platform singletons,
 * list and map serializers, a configured HTTP client holder, an asset source, a fixed-day
 * calendar, locale measure formats, a grayscale color filter, weather provider singletons and
 * reflected SQLite methods. The two reflection branches swallow every failure and return null
 * instead. Any index outside 0 to 28 reaches the default branch.
 */
package app.launcher;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.CancellationSignal;
import android.view.Choreographer;

import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.analytics.Money;
import dralalio.launcher.backend.account.email.model.EmailSignInRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest;
import dralalio.launcher.backend.categorization.model.AppInfoResponse;
import dralalio.launcher.backend.reward.model.ApplyRewardRequest;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObjectFactory2 implements LazyProvider2 {
    /**
     * Selects the branch taken by create(); it is final, so it is set once.
     */
    public final int index;

    public ObjectFactory2(int i) {
        this.index = i;
    }

    @Override
    public final Object create() {
        Method method = null;
        switch (this.index) {
            case 0:
                return Choreographer.getInstance();
            case 1: {
                // Reading the Companion field forces the request class to initialize before the
                // serializer is built; the same pattern recurs in the other serializer and
                // IndexedProvider branches.
                AppInfoResponse.Companion companion = AppInfoResponse.Companion;
                return new ItemListSerializer(ScalarSerializer.INSTANCE);
            }
            case 2: {
                AppInfoResponse.Companion companion = AppInfoResponse.Companion;
                return new ItemListSerializer(ScalarSerializer.INSTANCE);
            }
            case 3: {
                ApplyRewardRequest.Companion companion = ApplyRewardRequest.Companion;
                return new ItemListSerializer(ScalarSerializer.INSTANCE);
            }
            case 4: {
                // Builds a client whose only added interceptor is RequestInterceptor(2), then
                // wraps it in a ClientHolder; each call creates a new client.
                ClientBuilder builder = new ClientBuilder();
                ClientSettings settings = ClientConfig.DEFAULT;
                RequestInterceptor interceptor = new RequestInterceptor(2);
                builder.interceptors.add(interceptor);
                HttpClient client = new HttpClient(builder);
                return new ClientHolder(client);
            }
            case 5: {
                SourceBuilder builder = new SourceBuilder();
                // Points the source at the shared assets location before building it.
                builder.location = Locations.SHARED.of("assets");
                return builder.build();
            }
            case 6:
                return new SingletonRegistry();
            case 7: {
                CurrentWeatherDataPoint.Companion companion = CurrentWeatherDataPoint.Companion;
                return new ItemListSerializer(WeatherCondition.$serializer.INSTANCE);
            }
            case 8: {
                DailyWeatherDataPoint.Companion companion = DailyWeatherDataPoint.Companion;
                return new ItemListSerializer(WeatherCondition.$serializer.INSTANCE);
            }
            case 9: {
                // Fixed reference day; hour of day (11) from the clock defaults, minute (12) zero
                Calendar calendar = Calendar.getInstance();
                // The fixed instant sets the date, seconds and milliseconds in the default time
                // zone; the two calls after it replace only the hour and the minute.
                calendar.setTimeInMillis(1535623200000L);
                calendar.set(11, ClockDefaults.HOUR);
                calendar.set(12, 0);
                return calendar;
            }
            case 10: {
                Locale locale = Locale.getDefault();
                // Each format is fetched only after its matching ensure call, for the default
                // locale read at call time.
                AndroidApiCompat.ensureWideFormat();
                return AndroidApiCompat.getWideMeasureFormat(locale);
            }
            case 11: {
                Locale locale = Locale.getDefault();
                AndroidApiCompat.ensureNarrowFormat();
                return AndroidApiCompat.getNarrowMeasureFormat(locale);
            }
            case 12: {
                EmailSignInRequest.Companion companion = EmailSignInRequest.Companion;
                return new IndexedProvider(1);
            }
            case 13:
                return new AtomicBoolean();
            case 14: {
                BitmapHolder.Companion.getClass();
                // Grayscale filter with contrast halved around mid-gray
                ColorMatrix contrast = new ColorMatrix();
                ColorMatrix grayscale = new ColorMatrix();
                // Saturation 0 collapses each pixel to a weighted gray.
                grayscale.setSaturation(0.0F);
                float[] array = contrast.getArray();
                // Indices 0, 6 and 12 scale red, green and blue by 0.5, and indices 4, 9 and 14
                // add 127.5 to them, so a channel of 0 becomes 127.5 and 255 stays 255.
                array[0] = 0.5F;
                array[6] = 0.5F;
                array[12] = 0.5F;
                array[4] = 127.5F;
                array[9] = 127.5F;
                array[14] = 127.5F;
                // preConcat applies the contrast matrix first and the desaturation second; each
                // call builds a new filter.
                grayscale.preConcat(contrast);
                return new ColorMatrixColorFilter(grayscale);
            }
            case 15:
                return UnitValue.INSTANCE;
            case 16:
                // Hidden SQLiteDatabase.getThreadSession(), or null when unavailable
                try {
                    // A null parameter-type array looks up the no-argument overload, and
                    // setAccessible lets a non-public method be invoked later.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {}
                return method;
            case 17:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session class
                try {
                    // The session getter comes from a synchronized lazy value, so its lookup runs
                    // once; the getter's return type is taken as the session class to search.
                    Method sessionGetter = (Method) ((SynchronizedLazy) SqliteCompat.getThreadSessionMethod).getValue();
                    if (sessionGetter != null) {
                        Class returnType = sessionGetter.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            // The chained assignment stores int.class in slot 0 and reuses it for
                            // slot 2.
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable e) {}
                return method;
            case 18:
                return new DefaultRegistrar();
            case 19: {
                GoogleAuthAttachAccountRequest.Companion companion = GoogleAuthAttachAccountRequest.Companion;
                return new IndexedProvider(1);
            }
            case 20: {
                GoogleAuthSigninRequest.Companion companion = GoogleAuthSigninRequest.Companion;
                return new IndexedProvider(1);
            }
            case 21: {
                HourlyWeatherDataPoint.Companion companion = HourlyWeatherDataPoint.Companion;
                return new ItemListSerializer(WeatherCondition.$serializer.INSTANCE);
            }
            case 22:
                // Returns a fixed list of three package names.
                return CollectionUtils.of(new String[]{"dralalio.launcher",
                        "rk.android.app.shortcutmaker", "rk.android.app.themedicons"});
            case 23:
                // Unwraps the lazily held empty account constant.
                return (BackendAccount) BackendAccountDefaults.EMPTY_ACCOUNT.getValue();
            case 24:
                return PrimaryWeatherProvider.INSTANCE;
            case 25:
                return SecondaryWeatherProvider.INSTANCE;
            case 26:
                return TertiaryWeatherProvider.INSTANCE;
            case 27:
                return BackupWeatherProvider.INSTANCE;
            case 28:
                return LocalWeatherProvider.INSTANCE;
            // Every index not matched above, such as 29 or -1, lands here and builds a fresh map
            // serializer whose values are themselves maps from scalar keys to Money.
            default: {
                KeyEventRevenueMap.Companion companion = KeyEventRevenueMap.Companion;
                ScalarSerializer keySerializer;
                return new KeyValueMapSerializer(keySerializer = ScalarSerializer.INSTANCE,
                        new KeyValueMapSerializer(keySerializer, Money.$serializer.INSTANCE));
            }
        }
    }
}
