/*
 * Static helpers around Android and Java APIs: user unlock and quiet-mode checks, ICU date formats
 * and time zones, pending job lookup, stable display density, character streams, comparators,
 * priority queues, collectors and spliterators. Most forward their arguments to one library call
 * and return its result. The two executor shutdown methods carry the only real logic: they block
 * until a DelegatingExecutorService's delegate has terminated and then restore the caller's
 * interrupt status.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.DisplayMetrics;

import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.IntStream;

public abstract class PlatformCompat {
    public static void createCollector(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner, Function finisher, Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * ConcurrentHashMap.compute runs the adapter atomically for this key; if the adapter returns
     * null, the entry for userHandle is removed.
     */
    public static Object computeForUser(ConcurrentHashMap map, UserHandle userHandle, BiFunctionAdapter biFunction) {
        return map.compute(userHandle, biFunction);
    }

    public static boolean isUserUnlocked(UserManager userManager) {
        return userManager.isUserUnlocked();
    }

    /**
     * Returns at once for the common ForkJoinPool on API levels above 23, and also when the
     * delegate has already terminated. Otherwise it shuts the executor down and waits in one-day
     * slices until the delegate terminates. The first interrupt escalates to shutdownNow, and
     * later interrupts are absorbed while waiting continues. The interrupt flag is set again
     * before returning so callers still see that it happened.
     */
    public static void shutdownExecutor(DelegatingExecutorService executor) {
        if (Build.VERSION.SDK_INT > 23 && (ExecutorService) executor == ForkJoinPool.commonPool()) {
            return;
        }
        ExecutorService delegate = executor.delegate;
        boolean terminated = delegate.isTerminated();
        if (terminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                // The loop only exits when termination is confirmed, so a one-day timeout just
                // starts another wait.
                terminated = delegate.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static Comparator comparingBy(Function keyExtractor, Comparator keyComparator) {
        // Orders elements by the extracted key using keyComparator rather than the key's natural
        // order.
        return Comparator.comparing(keyExtractor, keyComparator);
    }

    public static DateFormat getDateFormatForSkeleton(String skeleton, Locale locale) {
        return DateFormat.getInstanceForSkeleton(skeleton, locale);
    }

    public static Spliterator spliteratorOf(Collection collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    /**
     * Same shutdown-and-wait sequence as shutdownExecutor, including the common-pool check and the
     * restored interrupt flag.
     */
    public static void shutdownService(DelegatingExecutorService executor) {
        if (Build.VERSION.SDK_INT > 23 && (ExecutorService) executor == ForkJoinPool.commonPool()) {
            return;
        }
        ExecutorService delegate = executor.delegate;
        boolean terminated = delegate.isTerminated();
        if (terminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = delegate.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void applyConsumer(Consumer consumer, Object releaseCallback) {
        consumer.accept(releaseCallback);
    }

    public static int getDeviceDensity() {
        // The stable density ignores user display-size changes, so it reflects the device's
        // built-in density.
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public static boolean isUserUnlockedFor(UserManager userManager, UserHandle userHandle) {
        // Checks the given profile rather than the calling user, unlike isUserUnlocked.
        return userManager.isUserUnlocked(userHandle);
    }

    public static IntStream charStream(CharSequence charSequence) {
        return charSequence.chars();
    }

    public static void setStandaloneCapitalization(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    public static JobInfo getPendingJob(JobScheduler jobScheduler, int id) {
        return jobScheduler.getPendingJob(id);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        // Creates the queue with its default initial capacity; the head is the least element by
        // comparator.
        return new PriorityQueue(comparator);
    }

    public static boolean isInDeviceProtectedStorage(Context context) {
        // True when the context reads and writes device-protected storage, which is available
        // before the user unlocks.
        return context.isDeviceProtectedStorage();
    }

    public static void collectWith(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner, Function finisher, Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static DisplayContext getStandaloneCapitalization() {
        return DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    }

    public static Spliterator spliteratorFor(Collection collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static boolean isQuietModeEnabledFor(UserManager userManager, UserHandle userHandle) {
        return userManager.isQuietModeEnabled(userHandle);
    }

    public static void applyTimeZone(DateFormat dateFormat, TimeZone timeZone) {
        dateFormat.setTimeZone(timeZone);
    }

    public static Collector newCollector(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner, Function finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Spliterator spliteratorOver(Collection collection) {
        return Spliterators.spliterator(collection, 1296);
    }
}
