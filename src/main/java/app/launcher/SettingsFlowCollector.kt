/*
 * Fetches the analytics config from the settings activity's provider and starts its billing
 * connection on the IO dispatcher.
 */
package app.launcher

import dralalio.launcher.settings.SettingsActivity

class SettingsFlowCollector(private val activity: SettingsActivity) {
    suspend fun collect() {
        val value = (activity.analyticsConfigProvider as ValueProvider<*>).getValue() as AnalyticsConfig
        (value as BillingConnector).connectOnIoDispatcher()
    }
}
