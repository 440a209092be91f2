/*
 * Shows widget suggestions in a preview-mode fragment and keeps them current. While started, it
 * stays registered with the widget creator's task queue. Both onStart and package changes trigger
 * a reload that builds the suggestion list on the IO dispatcher, stores it and passes its sections
 * to updateCallbacks. onStop removes the registration, so no package notices arrive while stopped.
 */
package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetSuggestionItem(
    private val app: ConstrainedRequest,
    private val config: SesameConfig,
    private val openSettings: Boolean,
    private val items: Dock,
    private val hostView: WidgetHost,
    private val suggestionSource: SuggestionSource,
    accounts: Accounts,
    private val repository: Analytics,
    private val listenerHost: WidgetCreator,
    private val preferences: ErrorReporter,
    private val callbacks: Badges,
) : BaseFragment(accounts, HomeScreenMode.WIDGET_PREVIEW), Presenter {
    override val labelResId: Int = R.string.app_options_select_widget
    override val menuItem = ToolbarState(context.getText(R.string.app_options_select_widget), 1, false)
    private val packageManager = context.packageManager
    private var suggestions: List<FrameSectionList> = emptyList()
    private val suggestionCard = CaptionItem(R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title))
    private var loadJob: kotlinx.coroutines.Job? = null

    /**
     * With openSettings set, the tap opens SettingsActivity with a null argument and reports it
     * handled; otherwise the base class decides.
     */
    override fun handleSettingsTap(): Boolean =
        if (openSettings) {
            SettingsActivity.start(context, null)
            true
        } else super.handleSettingsTap()

    override fun onRefresh() {
        reloadSuggestions()
    }

    /**
     * Each call starts a new coroutine in scope; the suggestions field is replaced only after the
     * fetch completes.
     */
    private fun reloadSuggestions() {
        scope.launch {
            val (suggestions, sections) = fetchSuggestions()
            this@WidgetSuggestionItem.suggestions = suggestions
            updateCallbacks(sections)
        }
    }

    override fun onStop() {
        super.onStop()
        listenerHost.taskQueue.unregister(this)
    }

    override fun onStart() {
        super.onStart()
        listenerHost.taskQueue.register(this)
        reloadSuggestions()
    }

    /**
     * updateCallbacks runs at once without sections, and again with sections once the started
     * reload finishes.
     */
    override fun onPackagesChanged(added: Set<String>, removed: Set<String>, updated: Set<String>) {
        updateCallbacks()
        reloadSuggestions()
    }

    override suspend fun fetchSuggestions(): SuggestionResult {
        val result = withContext(Dispatchers.IO) {
            suggestionLoad(FrameSectionList(config, items, suggestionSource, app, hostView, hiddenPackages = false))
        }
        // An empty list only raises a generic error toast; the empty result is still returned and
        // applied.
        if (result.hsiList.isEmpty())
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()

        return SuggestionResult(result.hsiList, result.getSections())
    }

    companion object
}
