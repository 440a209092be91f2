/*
 * Groups static one-line pass-through methods, each forwarding a single call to an Android
 * platform object, so callers reach these APIs through one abstract class that holds no state.
 * Usage statistics flow through newUsageEventsQueryBuilder, then setEventTypes or applyEventTypes
 * and setPackageNames on the same builder, then buildUsageEventsQuery and finally
 * queryUsageEvents. Loudness handling starts with createLoudnessController, attaches and detaches
 * codecs with addMediaCodec and removeMediaCodec, and ends with close.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.app.usage.UsageEvents;
import android.app.usage.UsageEventsQuery;
import android.app.usage.UsageStatsManager;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.UserHandle;
import android.widget.TextView;

public abstract class AndroidApiBridge {

    public static IntentSender getAppMarketActivityIntent(
            LauncherApps launcher, String packageName, UserHandle user) {
        return launcher.getAppMarketActivityIntent(packageName, user);
    }

    public static LauncherUserInfo getLauncherUserInfo(
            LauncherApps launcher, UserHandle user) {
        return launcher.getLauncherUserInfo(user);
    }

    public static boolean addMediaCodec(
            LoudnessCodecController controller, MediaCodec codec) {
        return controller.addMediaCodec(codec);
    }

    public static LoudnessCodecController createLoudnessController(
            int audioSessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        // Uses ExecutorMode.IMMEDIATE as the executor argument for the listener's loudness updates
        // on the given audio session id.
        return LoudnessCodecController.create(audioSessionId, ExecutorMode.IMMEDIATE, listener);
    }

    /**
     * Returns the builder so calls can be chained; applyEventTypes sets the same filter but
     * returns nothing.
     */
    public static UsageEventsQuery.Builder setEventTypes(
            UsageEventsQuery.Builder builder, int[] types) {
        return builder.setEventTypes(types);
    }

    public static void setPackageNames(
            UsageEventsQuery.Builder builder, String[] names) {
        // Changes the builder in place; the filter is carried into the query only when
        // buildUsageEventsQuery runs afterwards.
        builder.setPackageNames(names);
    }

    public static void enableStartOverhang(TextView textView) {
        textView.setShiftDrawingOffsetForStartOverhang(true);
    }

    public static UsageEvents queryUsageEvents(
            UsageStatsManager statsManager, UsageEventsQuery query) {
        // Expects a query already built by buildUsageEventsQuery and returns the matching events
        // as UsageEvents.
        return statsManager.queryEvents(query);
    }

    public static void removeMediaCodec(
            LoudnessCodecController controller, MediaCodec codec) {
        controller.removeMediaCodec(codec);
    }

    public static void detachOutputSurface(MediaCodec codec) {
        codec.detachOutputSurface();
    }

    /**
     * begin and end fix the time range of the query later built from this builder.
     */
    public static UsageEventsQuery.Builder newUsageEventsQueryBuilder(long begin, long end) {
        return new UsageEventsQuery.Builder(begin, end);
    }

    public static String getUserType(LauncherUserInfo info) {
        return info.getUserType();
    }

    public static UsageEventsQuery buildUsageEventsQuery(UsageEventsQuery.Builder builder) {
        return builder.build();
    }

    public static void setTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void enableBoundsForWidth(TextView textView) {
        textView.setUseBoundsForWidth(true);
    }

    public static void close(LoudnessCodecController controller) {
        controller.close();
    }

    public static void applyEventTypes(
            UsageEventsQuery.Builder builder, int[] types) {
        builder.setEventTypes(types);
    }
}
