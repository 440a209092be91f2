package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/**
 * A number of days as the invite texts show it ("50 days"), for the invite_reward_placeholder
 * strings.
 */
public final class DaysFormatter {
    private DaysFormatter() {
    }

    public static String formatDays(Context context, int days) {
        return context.getResources().getQuantityString(R.plurals.duration_days, days, days);
    }
}
