/*
 * Collects diagnostic and status text from Koin-managed services and Android system APIs, then
 * shows it through ActionDispatcher, mostly as dialogs. Each dump method looks up its
 * collaborators in the Koin root scope when it runs. Blocking collection goes through withContext
 * on Dispatchers.IO or Default. The result is then formatted into a string and dispatched together
 * with authService, which, like the other cached services, is resolved lazily on first access.
 * Several dumps catch one specific exception type and send it to the error reporter, so no output
 * is shown in that case.
 */
@file:OptIn(KoinInternalApi::class)

package app.launcher

import androidx.core.content.ContextCompat
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.SharedPreferences
import android.text.SpannableString
import android.text.Spanned
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.core.LauncherApplication
import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.play_store.ReferrerException
import dralalio.launcher.play_store.ReferrerSource
import dralalio.launcher.ui.LauncherActivity
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Contains debug options and various logic to dump diagnostic data.
 */
class DebugDumper(activity: LauncherActivity) : KoinComponent {

    /**
     * Keeps the launcher activity under the wider HostActivity type; later it serves as the
     * Context for strings, toasts, system services and install-source checks.
     */
    val activity: HostActivity = activity

    /**
     * Resolved lazily, so creating a DebugDumper does not need this Koin definition yet; the first
     * access fails if nothing is registered for AuthService, and later accesses reuse the same
     * instance.
     */
    private val authService: AuthService by lazy {
        (getKoin().scopeRegistry.rootScope as Scope).get(AuthService::class, null, null) as AuthService
    }

    /**
     * Resolved on first use only; applyIconAssistant is the only method here that reads it.
     */
    private val settingsService: SettingsService by lazy {
        (getKoin().scopeRegistry.rootScope as Scope).get(SettingsService::class, null, null) as SettingsService
    }

    /**
     * Backing store for getPrefs, read by the theme color and build info dumps with fixed key
     * strings.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        (getKoin().scopeRegistry.rootScope as Scope).get(SharedPreferences::class, null, null) as SharedPreferences
    }

    /**
     * Cached error reporter; the catch blocks cast it to ErrorHandler before reporting.
     */
    private val errorReporter: ErrorReporter by lazy {
        (getKoin().scopeRegistry.rootScope as Scope).get(ErrorReporter::class, null, null) as ErrorReporter
    }

    /**
     * These accessors return the lazy instances, so the first call triggers the Koin lookup;
     * getLogger returns authService.
     */
    fun getPrefs(): SharedPreferences = sharedPreferences
    fun getLogger(): AuthService = authService
    fun getErrorHandler(): ErrorReporter = errorReporter

    /**
     * Always uses the global Koin context, so Koin must be started before any lazy field or dump
     * method is used, or GlobalContext.get() throws.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Runs collectSystemInfo on the IO dispatcher and wraps the StringBuilder it returns in
     * DigestPublisher with code 2. A ServerConnectionException from collection or dispatch is
     * reported with a null first argument, and nothing is shown.
     */
    suspend fun dumpSystemInfo() {
        try {
            val result = withContext(Dispatchers.IO) {
                collectSystemInfo(this@DebugDumper)
            }
            ActionDispatcher.dispatch(authService, DigestPublisher(2, result as StringBuilder))
        } catch (exception: ServerConnectionException) {
            (getErrorHandler() as ErrorHandler).report(null, exception)
        }
    }

    /**
     * Resolves the referrer provider on every call and fetches its details on the caller's
     * dispatcher, not through withContext. The details are shown as their toString text; a
     * ReferrerException goes to the error handler instead.
     */
    suspend fun dumpPlayReferrer() {
        try {
            val result = (getKoin().scopeRegistry.rootScope as Scope)
                .get(ReferrerProvider::class, null, null) as ReferrerProvider
            val referrerDetails = (result as ReferrerSource).fetchDetails()
            ActionDispatcher.dispatch(authService, DialogActionDispatcher(19, "Play Referrer API", referrerDetails.toString()))
        } catch (exception: ReferrerException) {
            (getErrorHandler() as ErrorHandler).report(null, exception)
        }
    }

    /**
     * Same flow as dumpSystemInfo, but with collectServiceStatus and DigestPublisher code 0.
     */
    suspend fun dumpServiceStatus() {
        try {
            val result = withContext(Dispatchers.IO) {
                collectServiceStatus(this@DebugDumper)
            }
            ActionDispatcher.dispatch(authService, DigestPublisher(0, result as StringBuilder))
        } catch (exception: ServerConnectionException) {
            (getErrorHandler() as ErrorHandler).report(null, exception)
        }
    }

    /**
     * Same flow as dumpSystemInfo, but with collectAppState and DigestPublisher code 1.
     */
    suspend fun dumpAppState() {
        try {
            val result = withContext(Dispatchers.IO) {
                collectAppState(this@DebugDumper)
            }
            ActionDispatcher.dispatch(authService, DigestPublisher(1, result as StringBuilder))
        } catch (exception: ServerConnectionException) {
            (getErrorHandler() as ErrorHandler).report(null, exception)
        }
    }

    /**
     * In non-debug builds this returns at once and shows nothing; in debug builds the usage dump
     * is built on Dispatchers.Default and shown as a string under a localized title.
     */
    suspend fun dumpDebugUsage() {
        if (!LauncherApplication.isDebug) return
        val result = withContext(Dispatchers.Default) {
            collectUsageDump(this@DebugDumper)
        }
        val title = activity.getString(R.string.dialog_debug_dump_usage)
        ActionDispatcher.dispatch(authService, DialogActionDispatcher(19, title, result as String))
    }

    /**
     * Not suspending, and it always dispatches exactly one dialog. A missing manager, disabled
     * accessibility or an empty service list each produce a single explanatory line in place of
     * the list.
     */
    fun dumpAccessibilityServices() {
        val builder = StringBuilder()
        val accessibilityManager: AccessibilityManager? =
            ContextCompat.getSystemService(activity, AccessibilityManager::class.java) as AccessibilityManager?

        if (accessibilityManager == null) {
            builder.append("AccessibilityManager unavailable.")
        } else if (!accessibilityManager.isEnabled) {
            builder.append("Accessibility disabled in system.")
        } else {
            // Only services that declare spoken feedback are returned, so services with other
            // feedback types never appear in the dump.
            val accessibilityServiceInfos =
                accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)

            if (accessibilityServiceInfos.isEmpty()) {
                builder.append("No accessibility services with spoken feedback enabled in system.")
            } else {
                val separator = "Enabled accessibility services with spoken feedback:\n"
                builder.append(separator)
                accessibilityServiceInfos.forEach { accessibilityServiceInfo ->
                    builder.append("- ")
                    // Each entry reads as "- label (pn=package, an=class, ft=…, et=…)"; a null
                    // label is appended by StringBuilder as the text "null".
                    builder.append(accessibilityServiceInfo.resolveInfo.nonLocalizedLabel)
                    builder.append(" (pn=")
                    builder.append(accessibilityServiceInfo.resolveInfo.activityInfo.packageName)
                    builder.append(", an=")
                    builder.append(accessibilityServiceInfo.resolveInfo.activityInfo.name)
                    builder.append(", ft=")
                    // feedbackType and eventTypes are appended as raw integer bitmasks, not as
                    // names.
                    builder.append(accessibilityServiceInfo.feedbackType)
                    builder.append(", et=")
                    builder.append(accessibilityServiceInfo.eventTypes)
                    // The at= field is added only when the build flag is set; it sits inside the
                    // parentheses, before the closing ")\n".
                    if (BuildFlags.showAccessibilityTypes) {
                        builder.append(", at=")
                        builder.append(ApiHelper.getAccessibilityTypes(accessibilityServiceInfo))
                    }
                    builder.append(")\n")
                }
            }
        }
        // The text passes through AliasUtils.trim before it is shown.
        ActionDispatcher.dispatch(
            authService,
            DialogActionDispatcher(19, "Debug accessibility services", AliasUtils.trim(builder.toString()).toString())
        )
    }

    /**
     * Waits one second after resolving the alarm source, then reads nextAlarm.
     */
    suspend fun dumpNextAlarm() {
        val alarmSource = (getKoin().scopeRegistry.rootScope as Scope)
            .get(AlarmSource::class, null, null) as AlarmSource
        delay(1000L)
        val alarmTimestamp = (alarmSource as SettingsHost).nextAlarm
        // Formats with a GMT time zone and a literal 'Z' suffix, so the output is UTC. A Number
        // passed to format is taken as epoch milliseconds, so 0 would print as
        // 1970-01-01T00:00:00Z.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        val formattedAlarm = formatter.format(alarmTimestamp)
        ActionDispatcher.dispatch(authService, DialogActionDispatcher(19, "Next alarm", formattedAlarm))
    }

    /**
     * Loads the install source on IO, then adapts it with InstallSourceCompat so the field reads
     * below go through the compat wrapper.
     */
    suspend fun dumpInstallSource() {
        val result = withContext(Dispatchers.IO) {
            loadInstallSourceInfo(this@DebugDumper)
        }
        val installSourceInfo = InstallSourceCompat.asInstallSourceInfo(result)
        val builder = StringBuilder()

        // The packageSource line is added only when the flag is set; the three package name lines
        // are always added, and a null name is printed as "null".
        if (BuildFlags.showPackageSource) {
            builder.append("packageSource: ")
            builder.append(installSourceInfo.packageSource)
            builder.append('\n')
        }

        val installSourceText = builder
            .append("originatingPackageName: ")
            .append(installSourceInfo.originatingPackageName)
            .append("\ninitiatingPackageName: ")
            .append(installSourceInfo.initiatingPackageName)
            .append("\ninstallingPackageName: ")
            .append(InstallSourceCompat.getInstallingPackageName(installSourceInfo))
            .append('\n')
            .toString()

        ActionDispatcher.dispatch(authService, DialogActionDispatcher(19, "Install Source Info", installSourceText))
    }

    suspend fun dumpDebugData() {
        require(false)
    }

    suspend fun dumpOdpLogs() {
        // Runs only when the debug flag is true; otherwise the method does nothing.
        if (LauncherApplication.isDebug != false) {
            val currentTime = System.currentTimeMillis()
            // Covers the last seven days
            val result = withContext(Dispatchers.IO) {
                loadOdpLogs(this@DebugDumper, currentTime - 604800000L, currentTime)
            }
            val logs = result as Array<OdpLog>
            val builder = StringBuilder()
            // Uses the device's default locale and time zone, so the same log can print
            // differently on different devices; each line is the label, one space, then the
            // timestamp in day.month.year hour:minute form.
            val formatter: Format = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())

            for (log in logs) {
                builder.append(log.label + " ")
                builder.append(formatter.format(log.timestamp))
                builder.append("\n")
            }
            // Dispatched even when the log array is empty, in which case the digest body is an
            // empty builder.
            ActionDispatcher.dispatch(authService, DigestPublisher(3, builder))
        }
    }

    fun dumpThemeColor() {
        // A stored value of 0 means no override and becomes null, so the color int 0 can't be
        // represented as an override.
        val storedColor = getPrefs().getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0)
        val colorValue = if (storedColor == 0) null else storedColor
        // Resolves AuthService from Koin again rather than using the cached field, and passes this
        // dumper to the dialog together with the color.
        ActionDispatcher.dispatch(
            (getKoin().scopeRegistry.rootScope as Scope).get(AuthService::class, null, null) as AuthService,
            DialogActionDispatcher(15, colorValue, this)
        )
    }

    suspend fun dumpInvalidIcons() {
        // The loading toast appears before any lookup, so it is shown even when the method then
        // fails with the error toast.
        Toast.makeText(activity, "Loading...", Toast.LENGTH_SHORT).show()

        val iconService = (getKoin().scopeRegistry.rootScope as Scope)
            .get(IconPackService::class, null, null) as IconPackService
        val packManager = iconService as IconPackRepository

        val packageName = packManager.getPackPackageName()
        // Stops with a generic error toast when no pack package name is set, when loading returns
        // null, or when its labelResolver is not a ResourceHolder.
        val resources = if (packageName == null) null else packManager.loadPack(packageName)
        val drawableProvider = resources?.labelResolver as? ResourceHolder

        if (drawableProvider == null) {
            Toast.makeText(activity, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return
        }

        val missingDrawables = withContext(Dispatchers.IO) {
            // Reaching this point means drawableProvider is non-null, which can only happen when
            // resources is non-null, so it is smart-cast here.
            findInvalidDrawables(resources, drawableProvider)
        } as Set<String>

        val messageBuilder = StringBuilder()
        if (missingDrawables.isEmpty()) {
            messageBuilder.append("No invalid icons \uD83C\uDF89")
        } else {
            messageBuilder.append(
                missingDrawables.size.toString() + " <item> entries in the icon pack's res/xml/drawable.xml file " +
                    "don't point to a valid drawable. " +
                    "Please contact the icon pack developer that they should remove these entries or let them point to a drawable."
            )
            messageBuilder.append("\n\nInvalid entries:\n")
            // joinToString uses its default ", " separator, and SimpleAction(12) serves as the
            // transform for each entry name.
            messageBuilder.append(missingDrawables.joinToString(transform = SimpleAction(12)))
        }

        // The dialog title is the pack label, read from a fresh Koin lookup of the icon pack
        // service.
        ActionDispatcher.dispatch(
            authService,
            DialogActionDispatcher(
                19,
                ((getKoin().scopeRegistry.rootScope as Scope)
                    .get(IconPackService::class, null, null) as IconPackRepository).getPackLabel(),
                messageBuilder.toString()
            )
        )
    }

    /**
     * Builds lines tagged bil, app, src, emu, tim, pfr and mig. The first five hold the negation
     * of their check, while pfr and mig hold the raw values.
     */
    suspend fun dumpBuildInfo() {
        val context = activity
        val buildInfo = StringBuilder()
        buildInfo.append("bil:")
        val billingConnector = (getKoin().scopeRegistry.rootScope as Scope)
            .get(AnalyticsConfig::class, null, null) as AnalyticsConfig
        // When the billing client is not ready, this starts a reconnection as a side effect, and
        // the appended value is the negated isReady.
        buildInfo.append(!(billingConnector as BillingConnector).billingClient.isReady().also { isReady ->
            if (!isReady) {
                billingConnector.startReconnection()
            }
        }).append("\napp:")
        val appInfo = (getKoin().scopeRegistry.rootScope as Scope)
            .get(Analytics::class, null, null) as Analytics
        buildInfo.append(!appInfo.fetchIcon("com.android.vending")).append('\n')
            .append("src:")
        val issueInfo = withContext(Dispatchers.IO) {
            checkInstallSource(context)
        } as Boolean
        buildInfo.append(!issueInfo).append('\n')
            .append("emu:")
        val isEmulator = BuildInfo.check()
        buildInfo.append(!isEmulator)
            .append("\ntim:")
        val firstStartDate = (getKoin().scopeRegistry.rootScope as Scope)
            .get(FirstStartTracker::class, null, null) as FirstStartTracker
        // Compares the first start date against 21600000L through ContinuationRunner2.isOlderThan;
        // the line shows the negated result.
        val isOutdated = ContinuationRunner2.isOlderThan(
            (firstStartDate as DefaultLauncherTracker).getFirstStartDate(),
            21600000L
        )
        buildInfo.append(!isOutdated)
            .append("\npfr:")
        // Defaults to false when the preference has never been written.
        val purchasePref = getPrefs().getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)
        buildInfo.append(purchasePref)
            .append("\nmig:")
        val migrationInfo = withContext(Dispatchers.IO) {
            checkMigration(context)
        } as Boolean
        buildInfo.append(migrationInfo).append('\n')

        // Stays a plain String unless the monospace flag is set.
        var output: CharSequence = buildInfo.toString()
        if (BuildFlags.monospaceOutput) {
            val builder = SpannableString.valueOf(output)
            output = builder
            // range.last equals output.length, so the monospace span covers the whole text; for 50
            // characters it spans 0 to 50.
            val range = 0..output.length
            builder.setSpan(
                PlatformApiHelper.createMonospaceSpan(),
                0,
                range.last,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        ActionDispatcher.dispatch(authService, DialogActionDispatcher(19, "External check", output))
    }

    /**
     * Refreshes the account session and, on success, dispatches SimpleAction(15). On VeException
     * the error is reported and no action is dispatched.
     */
    suspend fun refreshNiagaraState() {
        try {
            val repository = (getKoin().scopeRegistry.rootScope as Scope)
                .get(SheetHost::class, null, null) as SheetHost
            (repository as NiagaraldAccountManager).refreshSessionWork()
            ActionDispatcher.dispatch(authService, SimpleAction(15))
        } catch (exception: VeException) {
            (getErrorHandler() as ErrorHandler).report(null, exception)
        }
    }

    suspend fun applyIconAssistant() {
        val repository = (getKoin().scopeRegistry.rootScope as Scope)
            .get(PackSource::class, null, null) as PackSource
        val packNameSource = repository as PackNameSource

        // When the assistant is disabled this shows a toast and the method goes on; it does not
        // return here.
        if (!packNameSource.enabled) {
            Toast.makeText(activity, "Please enable the Icon Assistant first", Toast.LENGTH_LONG).show()
        }

        // hasPack is the negation of checkPack, and both the setting and the toggle use it.
        val hasPack = !packNameSource.checkPack()

        // Writes the setting, waits two seconds, dispatches the toggle, then waits two more
        // seconds before the final step, so the method suspends for at least four seconds.
        packNameSource.settings.setEnabled(hasPack)
        delay(2000L)
        val toggleResult = ActionDispatcher.dispatch(authService, ToggleAction(hasPack, 0))
        delay(2000L)

        // When hasPack is false, the toggle result is dismissed; otherwise
        // IA_AUTOCORRECT_AND_RESTORE is applied through the DispatchOwner, using settingsService.
        if (!hasPack) {
            ActionDispatcher.dismiss(authService, toggleResult, false, null, 4)
        } else {
            val updatedRepo = (getKoin().scopeRegistry.rootScope as Scope)
                .get(DispatchOwner::class, null, null) as DispatchOwner
            updatedRepo.applyIconPackMode(
                settingsService,
                IconPackMode.IA_AUTOCORRECT_AND_RESTORE
            )
        }
    }

    suspend fun showAnalyticsInfo() {
        val title = activity.getText(R.string.dialog_analytics_title)
        val analyticsInfo = (getKoin().scopeRegistry.rootScope as Scope)
            .get(AnalyticsInfoProvider::class, null, null) as AnalyticsInfoProvider
        // The fetched info is cast to String, so any other type throws ClassCastException here.
        val info = (analyticsInfo as AnalyticsSource).fetchInfo()
        ActionDispatcher.dispatch(authService, DialogActionDispatcher(19, title, info as String))
    }

    companion object {
        /**
         * Uses one id for the button color, the button and its click action. The resolved color is
         * also passed to HighlightedText, while false and 976 are passed through unchanged.
         */
        @JvmStatic
        fun showEntry(builder: SupportDialogState, id: Int, titleRes: String) {
            val color = ColorResolver.resolveColor(id, false)
            Dialogs.addActionButton(builder, id, titleRes, color,
                ItemClickAction(id, null), HighlightedText(color, 0), false, 976)
        }
    }
}
