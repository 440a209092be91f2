package app.launcher;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import androidx.core.content.ContextCompat;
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
import coil3.memory.EmptyStrongMemoryCache;
import coil3.memory.RealMemoryCache;
import coil3.memory.RealStrongMemoryCache;
import coil3.memory.RealWeakMemoryCache;
import coil3.memory.StrongMemoryCache;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

// Runs one of several small providers, chosen by id, on the captured object.
public final class CacheLoader implements LazyProvider2 {
    public final int id;
    public final Object captured;

    /**
     * The id picks the branch in get(), and captured must be of the type that branch casts to, or
     * get() throws ClassCastException. Ids outside 0 to 28 take the default branch.
     */
    public CacheLoader(int i, Object obj) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object get() {
        try {
            switch (this.id) {
                case 0:
                    return (AlarmManager) ((SettingsHost) this.captured).context.getSystemService("alarm");
                case 1:
                    return (IconDrawer) ((Ref.ObjectRef) this.captured).element;
                case 2:
                    return (Drawable) this.captured;
                case 3: {
                    boolean z = false;
                    IconConfig spec;
                    String packPackageName = ((IconPackRepository) ((IconLoader3) this.captured).stickerSource).getPackPackageName();
                    // True only when a pack name is set, the lookup finds a spec, and that spec is
                    // an OutlineConfig.
                    if (!(packPackageName == null || (spec = IconSpecLookup.find(packPackageName)) == null || !(spec instanceof OutlineConfig))) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                case 4: {
                    // Builds the main launcher intent for the app's component.
                    ComponentIcon icon = (ComponentIcon) this.captured;
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    return new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setComponent(icon.packageInfo.component).setFlags(270532608);
                }
                case 5:
                    return ArrayIteratorKt.iterator((Object[]) this.captured);
                case 6:
                    return (InputMethodManager) ((Context) this.captured).getSystemService("input_method");
                case 7: {
                    BatchedNotificationsActivity receiver = (BatchedNotificationsActivity) this.captured;
                    // finish() is skipped when the activity is already finishing.
                    if (!receiver.isFinishing()) {
                        receiver.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    BitmapDecodeJob request = (BitmapDecodeJob) this.captured;
                    SourceBuffer defaultImageSource = ((ScaleSourceHolder) request.source).getScaleSource();
                    CapturingStream capturingStream = new CapturingStream(defaultImageSource);
                    ScaleImpl snapshot = new ScaleImpl(capturingStream);
                    // First pass reads only the header to learn size and mime type.
                    // snapshot.open() is called again for each later read, so the source can be
                    // read more than once.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new StreamWrapper(snapshot.open(), 1), null, options);
                    // Checked after every pass, so a read failure is thrown as itself before it
                    // can surface as the null-bitmap error below.
                    Exception it = (Exception) capturingStream.error;
                    if (it != null) {
                        throw it;
                    }
                    options.inJustDecodeBounds = false;
                    String str = options.outMimeType;
                    ExifTransform transform;
                    if (str != null && (str.equals("image/jpeg") || str.equals("image/webp") || str.equals("image/heic") || str.equals("image/heif"))) {
                        ExifReader exif = new ExifReader(new ExifInputStream(new StreamWrapper(snapshot.open(), 1)));
                        // 1 is the EXIF value for an unchanged orientation
                        ExifEntry flipEntry = exif.getAttribute("Orientation");
                        int flipOrientation;
                        if (flipEntry != null) {
                            try {
                                flipOrientation = flipEntry.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // Orientation values 2, 4, 5 and 7 are the mirrored ones; a missing or
                        // unparsable tag counts as unflipped.
                        boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                        ExifEntry rotationEntry = exif.getAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationEntry != null) {
                            try {
                                rotationOrientation = rotationEntry.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        transform = new ExifTransform(isFlipped, degrees);
                    } else {
                        transform = ExifTransform.IDENTITY;
                    }
                    Exception it2 = (Exception) capturingStream.error;
                    if (it2 != null) {
                        throw it2;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    ResolverOptions resolverOptions = request.resolverOptions;
                    if (sdkInt >= 26) {
                        ColorProvider colorSpaceKey = ColorUtils2.colorSpace;
                        if (ColorSpaces.cast(OptionLookup.getOrDefault(resolverOptions, colorSpaceKey)) != null) {
                            Api26Bitmaps.setPreferredColorSpace(options, ColorSpaces.cast(OptionLookup.getOrDefault(resolverOptions, colorSpaceKey)));
                        }
                    }
                    options.inPremultiplied = (Boolean) OptionLookup.getOrDefault(resolverOptions, ColorUtils2.premultipliedKey);
                    Bitmap.Config config = (Bitmap.Config) OptionLookup.getOrDefault(resolverOptions, ColorUtils2.configKey);
                    int rotation = transform.rotation;
                    boolean flipped = transform.flipped;
                    // A flipped or rotated image is redrawn onto a new bitmap through a Canvas, so
                    // a null or unsupported config falls back to ARGB_8888.
                    if (flipped || rotation > 0) {
                        if (config == null || ListBuilders.isUnsupportedConfig(config)) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                    }
                    // RGB_565 has no alpha channel, so it is taken only for JPEG and only in place
                    // of ARGB_8888.
                    if (((Boolean) OptionLookup.getOrDefault(resolverOptions, ColorUtils2.preferRgb565Key)).booleanValue() && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and up, when the header reports the default config and HARDWARE
                    // was not asked for, the default config is kept instead of the chosen one.
                    options.inPreferredConfig = (sdkInt < 26 || options.outConfig != Api26Bitmaps.defaultConfig() || config == Bitmap.Config.HARDWARE) ? config : Api26Bitmaps.defaultConfig();
                    int outWidth = options.outWidth;
                    int outHeight;
                    // A header with no usable size decodes at full size with no scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        int srcWidth;
                        // For 90 and 270 degrees the stored width and height swap before comparing
                        // with the target, because the result is drawn rotated.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        int srcHeight = outWidth;
                        if (rotation != 90 && rotation != 270) {
                            srcHeight = outHeight;
                        }
                        BufferPool maxPool = (BufferPool) OptionLookup.getOrDefault(resolverOptions, CacheRegistry.bufferCache);
                        BufferPool pool = resolverOptions.pool;
                        int mode = resolverOptions.mode;
                        long resolveScale = LinkResolver.resolveScale(srcWidth, srcHeight, pool, mode, maxPool);
                        // resolveScale packs the target size into one long: width in the high 32
                        // bits, height in the low 32. Width 1080 and height 1920 arrive as (1080L
                        // << 32) | 1920.
                        int dstWidth = (int) (resolveScale >> 32);
                        int dstHeight = (int) (resolveScale & 4294967295L);
                        // Sample sizes are powers of two not above the ratio. Source 3000x2000 to
                        // target 1000x1000 gives highestOneBit(3) = 2 and highestOneBit(2) = 2, so
                        // both are 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int modeOrdinal = ScaleModes.ordinalOf(mode);
                        int sampleSize;
                        // Ordinal 0 takes the smaller sample and, below, the larger scale, so both
                        // sides stay at least the target. Ordinal 1 takes the larger sample and
                        // the smaller scale, so both stay within it. Any other ordinal throws.
                        if (modeOrdinal != 0) {
                            if (modeOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A target larger than the source gives a ratio of 0 and highestOneBit(0)
                        // = 0; sampling never goes below 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double d = (double) sampleSize;
                        double widthScale = dstWidth / (srcWidth / d);
                        double heightScale = dstHeight / (srcHeight / d);
                        int scaleOrdinal = ScaleModes.ordinalOf(mode);
                        double scale;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            scale = Math.min(widthScale, heightScale);
                        } else {
                            scale = Math.max(widthScale, heightScale);
                        }
                        // Quality 2 never scales up; the result is kept at decoded size.
                        if (resolverOptions.quality == 2 && scale > 1.0d) {
                            scale = 1.0d;
                        }
                        boolean exact = scale == 1.0d;
                        options.inScaled = !exact;
                        if (!exact) {
                            if (scale > 1.0d) {
                                // Density pair stands in for a scale ratio, using
                                // Integer.MAX_VALUE as one side to keep precision. For scale 2.0,
                                // inDensity is round(2147483647 / 2.0) = 1073741824 and
                                // inTargetDensity 2147483647, a ratio of about 2; for scale 0.5
                                // the branch below gives 2147483647 and 1073741824.
                                options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scale);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap decodeStream;
                    try {
                        decodeStream = BitmapFactory.decodeStream(new StreamWrapper(snapshot, 1), null, options);
                    } catch (Throwable th) {
                        // On failure the stream is closed without hiding the original throwable;
                        // on success it is closed below.
                        CloseableKt.closeFinally(snapshot, th);
                        throw th;
                    }
                    snapshot.close();
                    Exception it3 = (Exception) capturingStream.error;
                    if (it3 != null) {
                        throw it3;
                    }
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    Context context = resolverOptions.context;
                    Bitmap bitmap = decodeStream;
                    // Density is set to the display's so the drawable is not scaled again when
                    // drawn.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // Flip, then rotate about the centre, then shift so the mapped bounds
                        // start at the origin. A 100x50 bitmap rotated 90 degrees about (50, 25)
                        // maps to left 25, top -25, so it is moved by (-25, 25) onto a 50x100
                        // bitmap.
                        Matrix matrix = new Matrix();
                        float width = ((float) bitmap.getWidth()) / 2.0f;
                        float height = ((float) bitmap.getHeight()) / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate((float) rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                        matrix.mapRect(rectF);
                        if (!(rectF.left == 0.0f && rectF.top == 0.0f)) {
                            matrix.postTranslate(-rectF.left, -rectF.top);
                        }
                        if (rotation == 90 || rotation == 270) {
                            Bitmap.Config config2 = bitmap.getConfig();
                            if (config2 == null) {
                                config2 = Bitmap.Config.ARGB_8888;
                            }
                            bitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), config2);
                        } else {
                            Bitmap.Config config3 = bitmap.getConfig();
                            if (config3 == null) {
                                config3 = Bitmap.Config.ARGB_8888;
                            }
                            bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config3);
                        }
                        new Canvas(bitmap).drawBitmap(decodeStream, matrix, PaintHolder.paint);
                        // Only the intermediate bitmap is recycled; an untransformed decode is
                        // returned as is.
                        decodeStream.recycle();
                    }
                    Resources resources = context.getResources();
                    DrawableImage image = CommonUtils.toImage(new BitmapDrawable(resources, bitmap));
                    // Second value is true whenever the image was not decoded at full size.
                    return new DecodeResult(image, options.inSampleSize > 1 || options.inScaled);
                }
                case 9:
                    ActionDispatcher.saveBoolean((SharedPreferences) this.captured, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false);
                    return Unit.INSTANCE;
                case 10:
                    return ((List) this.captured).iterator();
                case 11:
                    return Collections.singletonList((ObjectPair) this.captured);
                case 12:
                    // SQLite treats the name ":memory:" as an in-memory database, with nothing
                    // written to disk.
                    return ((ViewModelStoreHolder) this.captured).openDatabase(":memory:");
                case 13: {
                    DailyTemperatures temperatures = ((DailyWeatherDataPoint) this.captured).temperatures;
                    return new DailyTemperatures(ContinuationRunner2.toFloat(temperatures.morning), ContinuationRunner2.toFloat(temperatures.day), ContinuationRunner2.toFloat(temperatures.evening), ContinuationRunner2.toFloat(temperatures.night), ContinuationRunner2.toFloat(temperatures.min), ContinuationRunner2.toFloat(temperatures.max));
                }
                case 14: {
                    DeepSearchHelper deepSearch = (DeepSearchHelper) this.captured;
                    ComponentName youtubeComponent = new ComponentName("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity");
                    ActionDispatcher2 youtubeAction = new ActionDispatcher2(17);
                    SearchEngineFactory engineFactory = deepSearch.engineFactory;
                    // The final order comes from the comparator, not from the order of this array.
                    return CollectionsKt.sortedWith(ArraysKt.asList(new SearchItem[]{engineFactory.createEngine("yt", R.string.deep_search_youtube, "https://www.youtube.com/results?search_query=%s", youtubeComponent, youtubeAction), engineFactory.createEngine("t", R.string.deep_search_google_translate, "https://translate.google.com/?source=osdd#auto|auto|%s", new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity"), new ActionDispatcher2(18)), engineFactory.createEngine("w", R.string.deep_search_wolfram_alpha, "https://www.wolframalpha.com/input?i=%s", new ComponentName("com.wolfram.android.alpha", "com.wolfram.android.alphalibrary.activity.SplashScreenActivity"), new ActionDispatcher2(19)), engineFactory.createEngine("kb", R.string.deep_search_niagara_help, "https://help.homescreen.example/search?query=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), new ActionDispatcher2(20)), engineFactory.createEngine("i", R.string.deep_search_niagara_issues, "https://feedback.homescreen.example/?b=YOUR_BOARD_ID&q=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), new ActionDispatcher2(21))}), new SortComparator(14));
                }
                case 15: {
                    StringSink host = (StringSink) this.captured;
                    return ItemBuilder.build(host.context, R.string.pro_feature_discovered, null, 0, 0, null, 0, R.drawable.ic_ip_act_niagara_pro, null, null, true, RequestType.SEARCH, 0L, new RenameAction(3, host), 2494);
                }
                case 16: {
                    DrawableWallpaperRequest request = (DrawableWallpaperRequest) this.captured;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    byte[] byteArray;
                    try {
                        // PNG is lossless, so the quality argument is ignored.
                        CommonUtils.drawableToBitmapDefault(request.drawable, 0, 3).compress(Bitmap.CompressFormat.PNG, 0, stream);
                        byteArray = stream.toByteArray();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    return byteArray;
                }
                case 17: {
                    ShortcutBinder binder = (ShortcutBinder) this.captured;
                    CoroutineScope scope = binder.keys;
                    // Starts the binder block in the binder's key scope; the call returns before
                    // the block finishes.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BinderBlock(binder, null));
                    return Unit.INSTANCE;
                }
                case 18:
                    ((LazyProvider2) this.captured).get();
                    return Unit.INSTANCE;
                case 19:
                    ActionDispatcher.sendBundle(((ShortcutAnimator) this.captured).context, "terms_migration_clicked_links");
                    return Unit.INSTANCE;
                case 20: {
                    Object user = null;
                    Bundle extras = (Bundle) this.captured;
                    // With the flag on, the user comes from the messaging-user parcelable.
                    // Otherwise only the self display name is used. Either way the result is null
                    // when the extra is absent.
                    if (BuildFlags.PERSON_API_ENABLED) {
                        Person person = (Person) (BuildFlags.MESSAGING_USER_ENABLED
                                ? (Parcelable) ShaderApiHelper.getMessagingUser(extras, ApiCompat.personClass())
                                : extras.getParcelable("android.messagingUser"));
                        if (person != null) {
                            user = ApiLevel28Helper.wrap(person);
                        }
                    } else {
                        CharSequence charSequence = extras.getCharSequence("android.selfDisplayName");
                        if (charSequence != null) {
                            PersonData data = new PersonData();
                            data.name = charSequence;
                            data.uri = null;
                            data.icon = null;
                            data.key = null;
                            data.isBot = false;
                            data.isImportant = false;
                            user = data;
                        }
                    }
                    return user;
                }
                case 21: {
                    boolean supported = true;
                    // A null SensorManager throws rather than reporting unsupported; with the flag
                    // off the answer is always false.
                    if (BuildFlags.SENSOR_CHECK_ENABLED) {
                        Object sensorService = ContextCompat.getSystemService(((SensorSupportHost) this.captured).context, SensorManager.class);
                        if (sensorService == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // 36 is the hinge angle sensor type
                        if (((SensorManager) sensorService).getDefaultSensor(36) == null) {
                            supported = false;
                        }
                    } else {
                        supported = false;
                    }
                    return Boolean.valueOf(supported);
                }
                case 22: {
                    LazyDatabase databaseConfig = (LazyDatabase) this.captured;
                    SQLiteOpenHelper helper;
                    if (Build.VERSION.SDK_INT >= 23 && databaseConfig.databaseName != null && databaseConfig.inMemory) {
                        String absolutePath = new File(databaseConfig.context.getNoBackupFilesDir(), databaseConfig.databaseName).getAbsolutePath();
                        helper = new ConfiguredDatabaseHelper(databaseConfig.context, absolutePath, new ColorProvider(22), databaseConfig.callback, databaseConfig.logging);
                    } else {
                        helper = new ConfiguredDatabaseHelper(databaseConfig.context, databaseConfig.databaseName, new ColorProvider(22), databaseConfig.callback, databaseConfig.logging);
                    }
                    // Write-ahead logging is applied after construction for every helper.
                    helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                    return helper;
                }
                case 23:
                    return new SecretCommandHelper((HomeActivity) this.captured);
                case 24: {
                    Context context = (Context) ((AnimationEvent) this.captured).context;
                    double percent = 0.2;
                    try {
                        if (((ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class)).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception e) {
                        // keep the default share
                    }
                    // Guards the share before it is used; both values set above pass.
                    if (!(0.0 <= percent) || !(percent <= 1.0)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    RealWeakMemoryCache colorUtils3 = new RealWeakMemoryCache();
                    int memoryClass = 256;
                    try {
                        ActivityManager manager = (ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class);
                        // When that application flag bit is set, the large memory class is used.
                        // Any failure keeps 256.
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                    } catch (Exception e) {
                        // keep the default memory class
                    }
                    // Cache budget is a share of the per-app memory class in bytes: 20%, or 15% on
                    // low-RAM devices. With memory class 256, 0.2 * 256 * 1048576 = 53687091
                    // bytes.
                    long maxSize = (long) (percent * (memoryClass * 1048576L));
                    // A budget of zero or less gets the fallback store instead of a sized one.
                    StrongMemoryCache store = maxSize > 0L ? new RealStrongMemoryCache(maxSize, colorUtils3) : new EmptyStrongMemoryCache(colorUtils3);
                    return new RealMemoryCache(store, colorUtils3);
                }
                case 25:
                    return (ConnectivityManager) ((HttpNetworkClient) this.captured).appContext.getSystemService("connectivity");
                case 26: {
                    Object result = null;
                    RemoteConfig remoteConfig = ((AnalyticsSession) this.captured).billing;
                    KSerializer deserializer = (KSerializer) KeyEventRevenueMap.Companion.serializer();
                    String stored = remoteConfig.getString("key_event_revenue_values");
                    if (stored != null) {
                        try {
                            // A missing key leaves result null. A decode failure is wrapped and
                            // given to unwrapResult instead of being thrown here.
                            result = remoteConfig.format.decode(stored, deserializer);
                        } catch (SerializationException e) {
                            result = new Result.Failure(e);
                        }
                    }
                    return (KeyEventRevenueMap) KotlinHelpers.unwrapResult(result);
                }
                case 27:
                    return ((RealImageLoader) this.captured).getOptions().getDiskCacheLazy().getValue();
                case 28:
                    return new HostScopeWrapper((HostScope) ((ObjectFactory) this.captured).create());
                default: {
                    Context context = ((InAppReviewManager) this.captured).context;
                    // The application context is preferred; the given context is kept only when it
                    // has none.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    return new MainThreadHolder(new ReviewClient(context));
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves get() unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
