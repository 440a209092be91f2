/*
 * Static helpers that mostly cast an interface-typed argument to one concrete class
 * (AppStateRepoImpl, AppListManager, EventBus, ErrorHandler, AnalyticsImpl) and forward a single
 * call to it. A wrong implementation therefore fails with ClassCastException before any work is
 * done. Other helpers map small integer codes to names, join strings and numbers, mix hash values,
 * write booleans to SharedPreferences and read a cached content length. The only field, isRtl, is
 * computed when the class loads and nothing here changes it. No other state is shared, and the
 * methods can be called in any order.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.datasource.cache.ContentMetadata;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class CoroutineLauncher {

    /**
     * Whether the default locale lays text out right to left; read once when the class loads.
     */
    public static boolean isRtl = TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    /**
     * Wraps the item in a CancelHandler built with 17 and false and queues it on the repository.
     * If the cast fails, nothing is queued.
     */
    public static void sendValue(AppStateRepo appStateRepo, ItemInfo info) {
        AppStateRepoImpl repo = (AppStateRepoImpl) appStateRepo;
        CancelHandler handler = new CancelHandler(17, false);
        handler.value = info;
        repo.enqueue(handler);
    }

    public static boolean isNotNull(Object item) {
        return item != null;
    }

    public static AppListNode resolveSource(TaskExecutor feed, ItemInfo info) {
        return ((AppListManager) feed).getOrCreateNode(info, false);
    }

    /**
     * Codes 1 to 4 come back unchanged; any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static int normalizeCode(int code) {
        if (code == 1) {
            return 1;
        }
        if (code == 2) {
            return 2;
        }
        if (code != 3) {
            if (code != 4) {
                throw null;
            }
            return 4;
        }
        return 3;
    }

    /**
     * Only null passes; any other value raises a ClassCastException with no message.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void notifyListener(AuthService authService, ChainNode node) {
        ((EventBus) authService).post(node, null);
    }

    public static String appendIntAndString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static boolean isResolved(TaskExecutor feed, ItemInfo info) {
        return ((AppListManager) feed).hasOtherParent(info, null);
    }

    /**
     * Flag bit 2 replaces page with null and bit 4 replaces limit, so flags 6 drops both; bit 1 is
     * not read. The FetchBlock runs on the IO dispatcher through withContext. Called from Java,
     * this returns either the result or the coroutine suspension marker.
     */
    public static Object fetchWithOptions(TaskExecutor feed, long timeout, Integer page, Integer limit, Continuation continuation, int flags) {
        Integer pageArg = (flags & 2) != 0 ? null : page;
        Integer limitArg = (flags & 4) != 0 ? null : limit;
        AppListManager manager = (AppListManager) feed;
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FetchBlock(pageArg, limitArg, manager, timeout, null), continuation);
    }

    /**
     * Example: "a" has hashCode 97, so base 1 and multiplier 31 give (97 + 1) * 31 = 3038; int
     * overflow wraps silently.
     */
    public static int combineHash(String str, int base, int multiplier) {
        return (str.hashCode() + base) * multiplier;
    }

    /**
     * Example: buildKey(3, 7, "k", "_", ";") builds "k3_7;". The builder is returned, so the
     * caller can append more.
     */
    public static StringBuilder buildKey(int value, int extra, String prefix, String mid, String suffix) {
        return new StringBuilder(prefix).append(value).append(mid).append(extra).append(suffix);
    }

    /**
     * Both ints are boxed into the raw map; if keyA equals keyB, valueB overwrites valueA.
     */
    public static void putPair(int valueA, HashMap map, String keyA, int valueB, String keyB) {
        map.put(keyA, valueA);
        map.put(keyB, valueB);
    }

    /**
     * The second item must also be an ActionSourceB, and the result is the compareTo of the two
     * getOrder values.
     */
    public static int compareKeys(ActionSourceB source, ItemViewType itemViewType) {
        if (!(itemViewType instanceof ActionSourceB)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return source.getOrder().compareTo(((ActionSourceB) itemViewType).getOrder());
    }


    /**
     * Indexes 1 to 9 map to the names; 0, negatives and anything above 9 throw
     * NullPointerException through throw null.
     */
    public static String alignmentName(int index) {
        switch (index) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Advances the iterator once, so an exhausted iterator throws NoSuchElementException; a null
     * element fails at getClass. The new exception is returned, not thrown.
     */
    public static ClassCastException nextCastFailure(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String concat3(String s1, String s2, String s3){
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    public static void addLink(AppStateRepo appStateRepo, LinkHolder link) {
        ((AppStateRepoImpl) appStateRepo).enqueue(link);
    }

    /**
     * Bit 1 of flags drops the node filter and bit 4 drops the type filter; bit 2 is not read. The
     * result is false when there is no current node or a filter does not match. When
     * onlyIfRemovable is set and current.isNotIntro() is false, it returns true with nothing
     * changed. Otherwise an inactive node is activated: updateNext runs only if the node is
     * enabled, and then onAttach runs.
     */
    public static boolean updateIfChanged(AuthService authService, ChainNode node, boolean onlyIfRemovable, ScreenType type, int flags) {
        ChainNode expected = (flags & 1) != 0 ? null : node;
        ScreenType screenType = (flags & 4) != 0 ? null : type;
        EventBus eventBus = (EventBus) authService;
        MutableLiveData liveData = eventBus.state;
        ChainNode current = (ChainNode) liveData.getValue();
        if (current != null) {
            if (expected == null || expected.equals(current)) {
                // Screen types are compared by reference, not with equals.
                if (screenType == null || screenType == current.screenType) {
                    if (onlyIfRemovable && !current.isNotIntro()) {
                        return true;
                    }
                    if (!current.active) {
                        current.active = true;
                        if (current.enabled) {
                            current.updateNext();
                        }
                        current.onAttach();
                    }
                    // Re-reads the live value after the activation calls and moves to nextEnabled
                    // only if it still equals the node examined.
                    if (Intrinsics.areEqual(liveData.getValue(), current)) {
                        liveData.setValue(current.nextEnabled());
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The event is logged with a new, empty Bundle, unlike the helpers below, which pass null.
     */
    public static void sendBundle(Analytics3 a, String s){
        Bundle bundle = new Bundle();
        ((AnalyticsImpl)a).logEvent(s, bundle);
    }

    // Logs a preference click as an event named after the preference, without parameters (as
    // SocialLinkClickHandler logs "pref_telegram").
    public static void trackPreference(Dispatcher analytics, String event) {
        analytics.logEvent(event, null);
    }

    // Logs a settings click under the given event name, as trackPreference does.
    public static void track(Dispatcher analytics, String event) {
        analytics.logEvent(event, null);
    }

    // Writes one boolean setting to the preferences the caller holds (its SharedPreferences).
    public static void setPreference(Object preferences, String key, boolean value) {
        // Throws ClassCastException if the object is not a SharedPreferences. apply writes in the
        // background and reports no failure, unlike commit.
        SharedPreferences.Editor editor = ((SharedPreferences) preferences).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Does the same write as setPreference, but takes a typed SharedPreferences.
     */
    public static void saveBoolean(SharedPreferences p, String s, boolean z){
        SharedPreferences.Editor e = p.edit();
        e.putBoolean(s, z);
        e.apply();
    }

    public static String concatBuilder(String s, StringBuilder sb){
        return new StringBuilder(s).append(sb).toString();
    }

    /**
     * The stored bytes are read as one big-endian long, ByteBuffer's default order. Fewer than
     * eight bytes raise BufferUnderflowException, and an absent entry gives -1.
     */
    public static long getContentLength(ContentMetadata contentMetadata) {
        byte[] bytes = contentMetadata.get("exo_len", (byte[]) null);
        if (bytes != null) {
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1;
    }

    /**
     * Codes outside 1 to 4 return the four-letter text "null", not a null reference.
     */
    public static String cacheLevelName(int  i) {
        switch (i) {
            case 1:
                return "MEMORY_CACHE";
            case 2:
                return "MEMORY";
            case 3:
                return "DISK";
            case 4:
                return "NETWORK";
            default:
                return "null";
        }
    }

    /**
     * Example: value 10, extra 2, factor 0.5 and base 1 give (10 - 2) * 0.5 + 1 = 5.
     */
    public static float scaleAndOffset(float value, float extra, float factor, float base) {
        return (value - extra) * factor + base;
    }

    public static void reportMessage(String prefix, String body) {
        ContinuationRunner2.log(new StringBuilder(prefix).append(body).toString());
    }

    public static TitledListPresenter callWithArg(AuthService authService, Function1 action) {
        return ((EventBus) authService).request(null, action);
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5){
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * A null value fails at getClass with a NullPointerException; otherwise the new exception is
     * returned, not thrown.
     */
    public static ClassCastException castFailureOf(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    /**
     * Null is passed as the first argument of handle and the throwable as the second.
     */
    public static void reportError(ErrorReporter reporter, Throwable error) {
        ((ErrorHandler) reporter).handle(null, error);
    }

    /**
     * floatToIntBits maps every NaN to one bit pattern, so all NaNs hash alike, while 0.0f and
     * -0.0f hash differently.
     */
    public static int hashFloat(float value, int base, int multiplier) {
        return (Float.floatToIntBits(value) + base) * multiplier;
    }

    /**
     * Passes null as the first argument and hands the continuation through, so the result may be
     * the suspension marker.
     */
    public static Object requestWith(AuthService authService, Function1 action, Continuation continuation) {
        return ((EventBus) authService).requestWith(null, action, continuation);
    }

}
