/*
 * Collects static one-line wrappers around Android and Java APIs for ICU measure and date
 * formatting, locales and scripts, audio routing, connectivity, streams and executors, so callers
 * reach them through a single class. Most methods forward to one platform call or return a library
 * constant. The two executor methods hold the only logic: they shut an executor down and, in one
 * case, block until it ends. The class keeps no state, and nothing here depends on calling its
 * methods in any order.
 */
package app.launcher;

import android.content.pm.ApplicationInfo;
import android.icu.text.DateFormat;
import android.icu.text.MeasureFormat;
import android.icu.util.MeasureUnit;
import android.icu.util.ULocale;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

public abstract class AndroidApiCompat {
    public static MeasureFormat.FormatWidth getNarrowFormatWidth() {
        return MeasureFormat.FormatWidth.NARROW;
    }

    public static void stopExecutor(DelegatingExecutorService executor) {
        // Termination is checked on the wrapped delegate, not on the wrapper. On SDK levels above
        // 23 the common pool is left alone.
        if ((Build.VERSION.SDK_INT <= 23 || (ExecutorService) executor != ForkJoinPool.commonPool()) && !executor.delegate.isTerminated()) {
            executor.shutdown();
            throw null;
        }
    }

    public static MeasureFormat castToMeasureFormat(Object obj) {
        return (MeasureFormat) obj;
    }

    public static MeasureFormat getWideMeasureFormat(Locale locale) {
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE);
    }

    public static void removeRoutingChangedListener(AudioTrack audioTrack, AudioRouting.OnRoutingChangedListener onRoutingChangedListener) {
        audioTrack.removeOnRoutingChangedListener(onRoutingChangedListener);
    }

    public static MeasureFormat getNarrowMeasureFormat(Locale locale) {
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.NARROW);
    }

    public static Locale.Category getFormatCategory() {
        return Locale.Category.FORMAT;
    }

    public static MeasureUnit getSecondUnit() {
        return MeasureUnit.SECOND;
    }

    public static int getLocaleListSize(LocaleList localeList) {
        return localeList.size();
    }

    public static AudioDeviceInfo getRoutedDevice(AudioRouting audioRouting) {
        return audioRouting.getRoutedDevice();
    }

    public static Locale getDefaultFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static Spliterator spliteratorOf(Collection collection) {
        // The collection's own size becomes the spliterator's exact size, and 1296 is passed as
        // the characteristics bitmask reported to stream code.
        return Spliterators.spliterator(collection, 1296);
    }

    public static int getMinSdkVersion(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    public static void awaitTerminationUninterruptibly(ExecutorService executorService) {
        // The common pool is skipped above SDK 23 because shutdown never terminates it, so waiting
        // on it would never end.
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                executorService.shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until termination is confirmed, so a long-running task
                // keeps this call blocked rather than letting it return early.
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt escalates to shutdownNow. Later interrupts are
                        // swallowed and the wait simply resumes, since cancellation has already
                        // been requested.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt flag that the caught exception cleared, so callers
                // further up still see that the thread was interrupted.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static Character.UnicodeScript getUnicodeScript(int i) {
        return Character.UnicodeScript.of(i);
    }

    /**
     * Returns whatever the supplier yields, including null, without checking it.
     */
    public static Object getFromSupplier(Supplier supplier) {
        return supplier.get();
    }

    /**
     * Consumes the stream, so it cannot be reused after this call. The method behaves the same as
     * forEachElement.
     */
    public static void forEachItem(Stream stream, Consumer consumer) {
        stream.forEach(consumer);
    }

    public static int getRestrictBackgroundStatus(ConnectivityManager connectivityManager) {
        return connectivityManager.getRestrictBackgroundStatus();
    }

    /**
     * Returns the same constant as getSecondUnit, but typed as ICU TimeUnit for callers that need
     * that narrower type.
     */
    public static android.icu.util.TimeUnit getSecondTimeUnit() {
        return MeasureUnit.SECOND;
    }

    public static Stream streamOf(Object[] array) {
        return Arrays.stream(array);
    }

    public static String getScript(ULocale uLocale) {
        return uLocale.getScript();
    }

    public static MeasureFormat.FormatWidth getWideFormatWidth() {
        return MeasureFormat.FormatWidth.WIDE;
    }

    /**
     * Fills in the most likely script and region, so a bare "en" becomes en_Latn_US. The result is
     * a new locale, and the argument is left unchanged.
     */
    public static ULocale addLikelySubtags(ULocale uLocale) {
        return ULocale.addLikelySubtags(uLocale);
    }

    public static void addRoutingChangedListener(AudioTrack audioTrack, AudioRouting.OnRoutingChangedListener listener, Handler handler) {
        audioTrack.addOnRoutingChangedListener(listener, handler);
    }

    public static MeasureUnit getMinuteUnit() {
        return MeasureUnit.MINUTE;
    }

    public static String formatDate(DateFormat dateFormat, Date date) {
        return dateFormat.format(date);
    }

    public static Character.UnicodeScript getLatinScript() {
        return Character.UnicodeScript.LATIN;
    }

    /**
     * Behaves the same as forEachItem and also consumes the stream.
     */
    public static void forEachElement(Stream stream, Consumer consumer) {
        stream.forEach(consumer);
    }

    public static ULocale toULocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /**
     * Returns the same constant as getMinuteUnit, typed as ICU TimeUnit.
     */
    public static android.icu.util.TimeUnit getMinuteTimeUnit() {
        return MeasureUnit.MINUTE;
    }
}
