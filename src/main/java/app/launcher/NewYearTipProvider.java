/*
 * Offers a new-year usage statistics tip: accepts checks availability and how long since the tip
 * was last shown, and provide builds the tip item with the current year in its message.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import dralalio.launcher.R;

import java.util.Calendar;
import org.koin.core.context.GlobalContext;

public final class NewYearTipProvider implements ItemProvider, KoinComponent {
    public final Context context;
    public final DependencySnapshot tipFactory;
    public final LicenseChecker usageStats;
    public final SharedPreferences preferences;

    public NewYearTipProvider(SharedPreferences sharedPreferences, Context context, DependencySnapshot dependencySnapshot, LicenseChecker licenseChecker) {
        this.preferences = sharedPreferences;
        this.context = context;
        this.tipFactory = dependencySnapshot;
        this.usageStats = licenseChecker;
    }

    @Override
    public final boolean accepts(BatchEvent newYearTip) {
        // If the checker is unavailable the tip is never offered, whatever the stored time.
        if (!usageStats.isAvailable()) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // A missing key reads as 0, the epoch, so the first check passes.
        calendar.setTimeInMillis(preferences.getLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", 0L));
        // Field 2 is Calendar.MONTH, so the tip is due once nine months have passed since it was
        // last shown; for example, shown 1 January, it is due again after 1 October.
        calendar.add(2, 9);
        return calendar.getTimeInMillis() < currentTimeMillis;
    }

    @Override
    public final BatchActionResult provide(BatchEvent event, ProviderCallback host) {
        // Only the new-year statistics event is handled; any other event throws.
        if (event != BatchEvent.NEW_YEAR_STATISTICS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LicenseChecker.Companion.getClass();
        String message = context.getString(R.string.tip_usage_stats_message, LicenseChecker.currentYear());
        ItemClickFactory clickFactory = new ItemClickFactory(19, this);
        return Ads.create((Ads) host.ads, host, 0, message, R.string.button_show, R.drawable.ic_deprecated_rewind, clickFactory, 210);
    }

    @Override
    public final Koin getKoin() {
        // Dependencies resolve from the process-wide Koin context.
        return GlobalContext.INSTANCE.get();
    }
}
