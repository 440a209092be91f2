/*
 * This class fills several unrelated roles, and which one applies depends on the interface a
 * caller uses. readResponseBody pulls a non-blank text body out of a CallContext, and load just
 * delegates to it. parseSettings turns a settings JSON object into a TimedSample, using defaults
 * for absent keys. getValue returns one flag value chosen by the type fixed at construction. apply
 * maps a PurchaseEvent to its analytics event, and the two resolver methods never resolve
 * anything. The only instance state is type, which is set once.
 */
package app.launcher;

import kotlinx.serialization.json.Json;
import android.os.Looper;

import dralalio.launcher.util.exception.ParseServerResponseException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SettingsFetcher implements Loader, Processor, ValueProvider, Mapper, TypeResolver, ClassResolver {

    // Selects which flag getValue() reads.
    public final int type;

    /**
     * Any int is accepted; a value with no matching case in getValue, such as 12 or 0, falls to
     * the default branch.
     */
    public SettingsFetcher(int i) {
        type = i;
    }

    /**
     * Throws ParseServerResponseException when there is no baseToken or the text read is null or
     * blank, and wraps any IOException from reading with code 2.
     */
    public static String readResponseBody(CallContext callContext) throws ParseServerResponseException {
        try {
            String readString;
            BaseToken baseToken = callContext.baseToken;
            if (baseToken == null) {
                readString = null;
            } else {
                // The opened source is closed on both paths: the catch closes it while suppressing
                // secondary errors and rethrows, and the success path closes it after reading.
                ScaleSource openSource = baseToken.openSource();
                try {
                    ContentType contentType = baseToken.getParser();
                    Charset charset;
                    // Falls back to Charsets.DEFAULT both when there is no content type and when
                    // the content type yields no charset.
                    if (contentType == null || (charset = contentType.charset(Charsets.DEFAULT)) == null) {
                        charset = Charsets.DEFAULT;
                    }
                    readString = openSource.readString(Streams.readAll(openSource, charset));
                } catch (Throwable th) {
                    Closeables.closeSuppressed(openSource, th);
                    throw th;
                }
                openSource.close();
            }
            // isBlank also rejects a body made only of spaces or newlines, treating it the same as
            // a missing body.
            if (readString == null || StringsKt.isBlank(readString)) {
                throw new ParseServerResponseException("empty response body", null);
            }
            return readString;
        } catch (IOException e) {
            throw new ParseServerResponseException(2, e);
        }
    }

    /**
     * Looper.myLooper() returns null on a thread with no looper, so such threads report false
     * here.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object load(CallContext callContext, Json callOptions) throws ParseServerResponseException {
        return readResponseBody(callContext);
    }

    /**
     * Reads top-level tuning values, an optional session block and a required features block, with
     * a fixed default for each absent key; getJSONObject throws JSONException if features is
     * missing or not an object.
     */
    @Override
    public TimedSample parseSettings(SettingsFetcher settingsFetcher, JSONObject jsonObject) throws JSONException {
        jsonObject.optInt("settings_version", 0);
        int optInt = jsonObject.optInt("cache_duration", 3600);
        double optDouble = jsonObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jsonObject.optDouble("on_demand_backoff_base", 1.2d);
        int i;
        // Without a session block an empty JSONObject is queried, so optInt returns 8, the same
        // result as a session block that lacks the key.
        if (jsonObject.has("session")) {
            i = jsonObject.getJSONObject("session").optInt("max_custom_exception_events", 8);
        } else {
            i = new JSONObject().optInt("max_custom_exception_events", 8);
        }
        WidgetLruCache cacheSettings = new WidgetLruCache(i, 8);
        int optInt2 = jsonObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        JSONObject jSONObject = jsonObject.getJSONObject("features");
        boolean optBoolean = jSONObject.optBoolean("collect_reports", true);
        boolean optBoolean2 = jSONObject.optBoolean("collect_anrs", false);
        boolean optBoolean3 = jSONObject.optBoolean("collect_build_ids", false);
        SampleSource appSettings = new SampleSource(optBoolean, optBoolean2, optBoolean3);
        // An explicit expires_at wins; a non-numeric value there gives 0. Otherwise cache_duration
        // counts as seconds from now: the default 3600 yields currentTimeMillis() + 3,600,000. The
        // cast to long happens before multiplying, so the product cannot overflow int.
        long optLong = jsonObject.has("expires_at") ? jsonObject.optLong("expires_at") : (((long) optInt) * 1000) + System.currentTimeMillis();
        return new TimedSample(optLong, cacheSettings, appSettings, optDouble, optDouble2, optInt2);
    }

    /**
     * The result type depends on type: cases 8, 14, 15, 21, 24 and 25 give Integer, cases 18, 20,
     * 22, 23 and 27 give Long, cases 16 and 26 give String, and all others give Boolean, so
     * callers must cast to match.
     */
    @Override
    public Object getValue() {
        switch (type) {
            // Every branch first touches its supplier, and all but case 13 also touch
            // FlagRegistry.ALL_FLAGS. Under Java's rules this initializes those classes before the
            // flag is read.
            case 7: {
                List list = FlagRegistry.ALL_FLAGS;
                ToggleFlagsImpl toggleFlags = (ToggleFlagsImpl) ToggleFlagsSupplier.INSTANCE.delegate.value;
                return (Boolean) ToggleFlags.ENABLED.read();
            }
            case 8: {
                List list = FlagRegistry.ALL_FLAGS;
                CountFlagsImpl countFlags = (CountFlagsImpl) CountFlagsSupplier.INSTANCE.delegate.value;
                // The stored Long is narrowed to int, which keeps only the low 32 bits: 5 comes
                // through as 5, but a value above Integer.MAX_VALUE would wrap.
                return (int) ((Long) CountFlags.COUNT.read()).longValue();
            }
            case 9: {
                List list = FlagRegistry.ALL_FLAGS;
                SwitchFlagsSupplier.INSTANCE.get();
                return (Boolean) SwitchFlags.PRIMARY_ENABLED.read();
            }
            case 10: {
                List list = FlagRegistry.ALL_FLAGS;
                SwitchFlagsSupplier.INSTANCE.get();
                return (Boolean) SwitchFlags.SECONDARY_ENABLED.read();
            }
            case 11: {
                List list = FlagRegistry.ALL_FLAGS;
                OptionFlagsSupplier.INSTANCE.get();
                return (Boolean) OptionFlags.OPTION_ENABLED.read();
            }
            case 13: {
                ServiceFlagsImpl serviceFlags = (ServiceFlagsImpl) ServiceFlagsSupplier.INSTANCE.delegate.value;
                return (Boolean) ServiceFlags.SERVICE_ENABLED.read();
            }
            case 14: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.MAX_COUNT.read()).longValue();
            }
            case 15: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.MIN_COUNT.read()).longValue();
            }
            case 16: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (String) ConfigFlags.LABEL.read();
            }
            case 17: {
                List list = FlagRegistry.ALL_FLAGS;
                OptionFlagsSupplier.INSTANCE.get();
                return (Boolean) OptionFlags.EXTRA_OPTION_ENABLED.read();
            }
            case 18: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.INTERVAL_MILLIS.read();
            }
            case 19: {
                List list = FlagRegistry.ALL_FLAGS;
                OptionFlagsSupplier.INSTANCE.get();
                return (Boolean) OptionFlags.FALLBACK_OPTION_ENABLED.read();
            }
            case 20: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.DELAY_MILLIS.read();
            }
            case 21: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.BATCH_SIZE.read()).longValue();
            }
            case 22: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.TIMEOUT_MILLIS.read();
            }
            case 23: {
                List list = FlagRegistry.ALL_FLAGS;
                TimingFlagsSupplier.INSTANCE.get();
                return (Long) TimingFlags.PERIOD_MILLIS.read();
            }
            case 24: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.RETRY_COUNT.read()).longValue();
            }
            case 25: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.QUEUE_SIZE.read()).longValue();
            }
            case 26: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (String) ConfigFlags.PATH.read();
            }
            case 27: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.MAX_AGE_MILLIS.read();
            }
            // Covers every type with no case above, including 12 and anything below 7.
            default: {
                List list = FlagRegistry.ALL_FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Boolean) ConfigFlags.ENABLED.read();
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // A non-null argument of another type throws ClassCastException, and null throws
        // NullPointerException at the method call.
        return ((PurchaseEvent) o).getAnalyticsEvent();
    }

    @Override
    public RawMessageInfo resolve(Class c) {
        // Always throws, matching isRegistered, which reports no class as registered.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean isRegistered(Class c) {
        return false;
    }
}
