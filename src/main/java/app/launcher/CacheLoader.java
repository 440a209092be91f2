/*
 * Dispatches on a fixed integer id to one of many small, unrelated actions, each of which casts
 * the single captured object to the type it expects and then reads from it, builds a value from it
 * or performs a side effect on it. The pairing of id and captured object is fixed at construction,
 * so one instance always runs the same case. Cases with nothing to return yield Unit.INSTANCE. Any
 * throwable raised inside a case, including a ClassCastException from a mismatched captured
 * object, leaves get() unchanged through sneakyThrow.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import androidx.core.content.ContextCompat;
import androidx.sqlite.SQLiteDriver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.InputMethodManager;

import dralalio.launcher.R;
import dralalio.launcher.analytics.AnalyticsSession;
import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlin.Result;
import kotlin.Unit;
import coil3.RealImageLoader;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.ArrayIteratorKt;

// Runs one of several small providers, chosen by id, on the captured object.
public final class CacheLoader implements LazyProvider2 {
    /**
     * Selects the case in get(); ids without a case, such as 8, 20, 22 and 24, reach the default
     * branch and throw IllegalArgumentException.
     */
    public final int id;
    /**
     * Its runtime type must match the cast used by the case for id, otherwise get() fails with
     * ClassCastException.
     */
    public final Object captured;

    public CacheLoader(int i, Object obj) {
        this.id = i;
        this.captured = obj;
    }

    /**
     * Nothing is cached, so each call re-runs its case: services are looked up again, case 12
     * opens a fresh database and case 16 re-encodes the drawable.
     */
    @Override
    public final Object get() {
        try {
            switch (this.id) {
                case 0:
                    // Looks up the service by its string name through the captured host's context;
                    // the cast result may be null if the platform offers none.
                    return (AlarmManager) ((SettingsHost) this.captured).context.getSystemService("alarm");
                case 1:
                    // Returns whatever the shared reference holds at call time, so a later write
                    // to element changes what the next call sees.
                    return (IconDrawer) ((Ref.ObjectRef) this.captured).element;
                case 2:
                    return (Drawable) this.captured;
                case 3: {
                    boolean z = false;
                    IconConfig spec;
                    String packPackageName = ((IconPackRepository) ((IconLoader3) this.captured).stickerSource).getPackPackageName();
                    // The result is true only when a pack package name exists, a config is found
                    // for it and that config is an OutlineConfig; any null along the way leaves it
                    // false.
                    if (!(packPackageName == null || (spec = IconConfig.Companion.find(packPackageName)) == null || !(spec instanceof OutlineConfig))) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                case 4: {
                    ComponentIcon icon = (ComponentIcon) this.captured;
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    return new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setComponent(icon.packageInfo.component).setFlags(270532608);
                }
                case 5:
                    // Wraps the captured array in an iterator, so each call starts a new iteration
                    // from the first element.
                    return ArrayIteratorKt.iterator((Object[]) this.captured);
                case 6:
                    return (InputMethodManager) ((Context) this.captured).getSystemService("input_method");
                case 7: {
                    BatchedNotificationsActivity receiver = (BatchedNotificationsActivity) this.captured;
                    // Skips finish() when the activity is already finishing, so repeated calls do
                    // not request it twice.
                    if (!receiver.isFinishing()) {
                        receiver.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    // Stores false under the given key in the captured preferences through
                    // ActionDispatcher.saveBoolean.
                    ActionDispatcher.saveBoolean((SharedPreferences) this.captured, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false);
                    return Unit.INSTANCE;
                case 10:
                    return ((List) this.captured).iterator();
                case 11:
                    // The returned single-element list is immutable, so callers cannot add to it.
                    return Collections.singletonList((ObjectPair) this.captured);
                case 12:
                    // The ":memory:" name opens an in-memory SQLite database that is not persisted
                    // and is distinct on every call.
                    return ((SQLiteDriver) this.captured).open(":memory:");
                case 13: {
                    DailyTemperatures temperatures = ((DailyWeatherDataPoint) this.captured).temperatures;
                    // Builds a new DailyTemperatures in which each of the six readings has been
                    // passed through ContinuationRunner2.toFloat, leaving the source data point
                    // untouched.
                    return new DailyTemperatures(ContinuationRunner2.toFloat(temperatures.morning), ContinuationRunner2.toFloat(temperatures.day), ContinuationRunner2.toFloat(temperatures.evening), ContinuationRunner2.toFloat(temperatures.night), ContinuationRunner2.toFloat(temperatures.min), ContinuationRunner2.toFloat(temperatures.max));
                }
                case 14: {
                    DeepSearchHelper deepSearch = (DeepSearchHelper) this.captured;
                    ComponentName youtubeComponent = new ComponentName("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity");
                    ActionDispatcher2 youtubeAction = new ActionDispatcher2(17);
                    SearchEngineFactory engineFactory = deepSearch.engineFactory;
                    // Creates five deep-search engines, each from a short key, a label resource, a
                    // query template with %s where the search text goes, a target component and
                    // its own ActionDispatcher2, then sorts them with SortComparator(14), so the
                    // returned order follows that comparator rather than the array order.
                    return CollectionsKt.sortedWith(ArraysKt.asList(new IconPackDrawableLoader[]{engineFactory.createEngine("yt", R.string.deep_search_youtube, "https://www.youtube.com/results?search_query=%s", youtubeComponent, youtubeAction), engineFactory.createEngine("t", R.string.deep_search_google_translate, "https://translate.google.com/?source=osdd#auto|auto|%s", new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity"), new ActionDispatcher2(18)), engineFactory.createEngine("w", R.string.deep_search_wolfram_alpha, "https://www.wolframalpha.com/input?i=%s", new ComponentName("com.wolfram.android.alpha", "com.wolfram.android.alphalibrary.activity.SplashScreenActivity"), new ActionDispatcher2(19)), engineFactory.createEngine("kb", R.string.deep_search_niagara_help, "https://help.homescreen.example/search?query=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), new ActionDispatcher2(20)), engineFactory.createEngine("i", R.string.deep_search_niagara_issues, "https://feedback.homescreen.example/?b=YOUR_BOARD_ID&q=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), new ActionDispatcher2(21))}), new SortComparator(14));
                }
                case 15: {
                    DeepSearchHelper host = (DeepSearchHelper) this.captured;
                    // Passes RenameAction(3, host) as the item's action, so the built item keeps a
                    // reference to the captured host.
                    return ItemBuilder.build(host.itemBuilder, R.string.pro_feature_discovered, null, 0, 0, null, 0, R.drawable.ic_ip_act_niagara_pro, null, null, true, RequestType.SEARCH, 0L, new RenameAction(3, host), 2494);
                }
                case 16: {
                    DrawableWallpaperRequest request = (DrawableWallpaperRequest) this.captured;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    byte[] byteArray;
                    try {
                        // PNG is lossless, so the quality argument 0 does not lower image quality.
                        CommonUtilsKt.drawableToBitmapDefault(request.drawable, 0, 3).compress(Bitmap.CompressFormat.PNG, 0, stream);
                        byteArray = stream.toByteArray();
                    } catch (Throwable th) {
                        // On failure the stream is closed with the throwable attached before
                        // rethrowing, so both paths close it exactly once.
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    return byteArray;
                }
                case 17: {
                    ShortcutBinder binder = (ShortcutBinder) this.captured;
                    CoroutineScope scope = binder.keys;
                    // Only starts the coroutine in the binder's scope and returns Unit at once
                    // without waiting for BinderBlock to finish.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BinderBlock(binder, null));
                    return Unit.INSTANCE;
                }
                case 18:
                    ((LazyProvider2) this.captured).get();
                    return Unit.INSTANCE;
                case 19:
                    // Sends the named bundle through ActionDispatcher.sendBundle using the
                    // captured host's context.
                    ActionDispatcher.sendBundle(((ShortcutAnimator) this.captured).context, "terms_migration_clicked_links");
                    return Unit.INSTANCE;
                case 21: {
                    boolean supported = true;
                    if (BuildFlags.SENSOR_CHECK_ENABLED) {
                        Object sensorService = ContextCompat.getSystemService(((SensorSupportHost) this.captured).context, SensorManager.class);
                        // A missing SensorManager is treated as an error rather than as no
                        // support, so this throws instead of returning false.
                        if (sensorService == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // 36 is the hinge angle sensor type
                        if (((SensorManager) sensorService).getDefaultSensor(36) == null) {
                            supported = false;
                        }
                    } else {
                        // With the build flag off the check is skipped and support is reported as
                        // false without touching any service.
                        supported = false;
                    }
                    return Boolean.valueOf(supported);
                }
                case 23:
                    return new SecretCommandHelper((HomeActivity) this.captured);
                case 25:
                    // Uses the client's application context to fetch the connectivity service,
                    // which may be null.
                    return (ConnectivityManager) ((HttpNetworkClient) this.captured).getAppContext().getSystemService("connectivity");
                case 26: {
                    Object result = null;
                    RemoteConfig remoteConfig = ((AnalyticsSession) this.captured).billing;
                    KSerializer deserializer = (KSerializer) KeyEventRevenueMap.Companion.serializer();
                    String stored = remoteConfig.getString("key_event_revenue_values");
                    // A missing stored string leaves result null, and that null is what reaches
                    // unwrapResult.
                    if (stored != null) {
                        try {
                            result = remoteConfig.format.decode(stored, deserializer);
                        } catch (SerializationException e) {
                            // Only serialization errors are turned into a failure value for
                            // unwrapResult to handle; any other exception escapes through the
                            // outer catch.
                            result = new Result.Failure(e);
                        }
                    }
                    return (KeyEventRevenueMap) KotlinHelpers.unwrapResult(result);
                }
                case 27:
                    // Reading the lazy value creates the disk cache on first access and returns
                    // the same instance afterwards.
                    return ((RealImageLoader) this.captured).getOptions().getDiskCacheLazy().getValue();
                default: {
                    throw new IllegalArgumentException("Unknown id " + this.id);
                }
            }
        } catch (Throwable thrown) {
            // The call always throws, so the outer throw never runs and only lets get() end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable,
        // checked or not, is thrown unchanged without being wrapped.
        throw (T) thrown;
    }
}
