/*
 * Builds the yearly usage list for a home-screen fragment: a header with the duration the rules
 * report for this year's range, one item per collected estimate, a notice and a spacer, in that
 * order.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageEstimatesLoader(
    iconLoader: IconLoader,
    val repository: PageService,
    val rules: Rules,
) : BaseFragment(iconLoader, HomeScreenMode.YEARLY_USAGE_STATS) {

    lateinit var usageStats: DependencySnapshot

    override val isDebounced: Boolean
        get() = false

    override fun onLoad() {
        super.onLoad()
        // onLoad must run before loadEstimates, since reading this lateinit snapshot earlier
        // throws.
        usageStats = repository.copy()
    }

    override suspend fun loadEstimates(): EstimatesState {
        val year = YearRange.currentYear()
        val yearRange = YearRange.rangeFor(year)
        val years = mutableListOf<Any>()
        val claimed = (rules as DockHost).elapsedSince(yearRange).durationMs
        years += UsageItem(
            (host as LauncherHost).theme,
            claimed,
            context.getString(R.string.your_phone_use_in_year_x, year.toString())
        )
        // Collection runs on the IO dispatcher, off the caller's thread.
        val estimates = withContext(Dispatchers.IO) {
            UsageStatsCollector(usageStats, yearRange.startTime, yearRange.endTime)
        }
        for (estimate in estimates) {
            years += EstimateItem(estimate)
        }
        // The notice shows the snapshot's estimate for the same year range.
        years += ListItem(ToastMessage(
            context.getString(R.string.estimates_notice, usageStats.estimate(yearRange)), 18))
        years += ListItem(SpacerItem(20))
        return EstimatesState(years, EstimatesLayout.DEFAULT)
    }
}
