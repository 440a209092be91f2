/*
 * Groups static wrappers that forward directly to framework APIs: HTML conversion, locales, user
 * unlock state, device-protected storage, notification and job queries. The one method with logic
 * of its own formats a day count. It uses ICU MeasureFormat when BuildFlags.useIcu is set and a
 * plural string resource otherwise. All methods are stateless and independent of each other.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.icu.text.DecimalFormatSymbols;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.net.Uri;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.Html;
import android.text.Spanned;

import dralalio.launcher.R;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public abstract class SystemCompat {
    public static Spanned parseHtml(String html) {
        // Compact mode separates block-level elements with a single line break rather than blank
        // lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    public static String toHtmlString(Spanned spanned) {
        // Each line of a paragraph is wrapped in its own paragraph element.
        return Html.toHtml(spanned, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    public static File getAppDataDir(Context context) {
        return context.getDataDir();
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static LocaleList createLocaleList(Locale... locales) {
        return new LocaleList(locales);
    }

    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * The returned context reads and writes device-protected storage, which is available before
     * the user unlocks, as isUserUnlocked2 reports.
     */
    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // A null history removes any previously shown remote-input entries from the notification.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static String[] getTriggeredContentAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    /**
     * Returns a localized string for a number of days; the flag is read once so both the branch
     * and the locale choice use the same value.
     */
    public static final String formatDurationDays(Context context, int days) {
        String formatted;
        boolean useIcu = BuildFlags.useIcu;
        if (useIcu) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            // Inside this branch useIcu is true, so the locale is always the first entry of the
            // configuration's locale list.
            Locale locale = useIcu ? configuration.getLocales().get(0) : configuration.locale;
            // WIDE width spells the unit out in full; for example, 3 days in an English locale
            // reads "3 days".
            MeasureFormat measureFormat = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE);
            Integer valueOf = days;
            TimeUnit dayUnit = MeasureUnit.DAY;
            // formatMeasures on a single Measure yields just that one quantity and unit.
            formatted = measureFormat.formatMeasures(new Measure(valueOf, dayUnit));
        } else {
            Resources resources2 = context.getResources();
            int formatArgs = days;
            // The plural form is chosen by the count, so 1 and 5 can select different patterns.
            String pattern = resources2.getQuantityString(R.plurals.duration_days_shortest, formatArgs);
            // The pattern receives days as its only argument; the copy keeps the one-element array
            // unchanged.
            formatted = String.format(pattern, Arrays.copyOf(new Object[]{days}, 1));
        }
        return formatted;
    }

}
