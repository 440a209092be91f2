package dralalio.launcher.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.launcher.ActionDispatcher4
import app.launcher.AppCompanion
import launcher.Host
import app.launcher.SubscriptionManager
import app.launcher.WidgetHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * After a backup restore, the system hands the widget host new ids for the widgets it had; the
 * stored widget rows still carry the old ids. This re-points each stored widget at its new id and
 * marks it for rebinding (flag 4 when the provider is installed, 2 when not).
 */
class AppWidgetsRestoredReceiver : BroadcastReceiver(), KoinComponent {
    // The widget creator is bound in Koin under the SubscriptionManager key.
    @JvmField
    val widgetHostLazy: Lazy<Any> = lazy { getKoin().get<Any>(SubscriptionManager::class, null, null) }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED ||
            intent.getIntExtra(AppWidgetManager.EXTRA_HOST_ID, 0) != WidgetHost.HOST_ID
        ) {
            return
        }
        val oldIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS) ?: return
        val newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS) ?: return
        AppCompanion.init(context)
        val model = getKoin().get<Any>(Host::class, null, null) as Host
        val widgetItems = model.copyWidgets()
        val result = goAsync()
        getKoin().get<CoroutineScope>().launch {
            try {
                model.queryAsync(stateCode, ActionDispatcher4(oldIds, newIds, this@AppWidgetsRestoredReceiver, widgetItems, 0))
            } finally {
                result.finish()
            }
        }
    }

    companion object {
        // The model's change code for widget rows (the one it is given when a widget is added).
        const val stateCode = 17
    }
}
