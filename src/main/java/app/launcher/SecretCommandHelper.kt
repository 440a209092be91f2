/*
 * Turns a typed secret command string into an action such as a debug dialog, a preference toggle,
 * a purchase or billing change, a widget or theme tweak, or a process restart. runCommand parses
 * the string against commandStore and decides whether confirmation is needed from the request code
 * and a persisted skip key. executeCommand then checks the version block, asks for confirmation,
 * clears settingsStore and calls dispatchCommand, which switches on the command kind's ordinal.
 * Any SecretCommandException raised along the way is shown as an error dialog. Collaborators come
 * lazily from Koin, and the shared state is the injected SharedPreferences, which also holds the
 * skip-confirmation key.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.content.edit
import androidx.work.Constraints
import dralalio.launcher.R
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.text.FontDownloader
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.exception.ClientIsOutdatedException
import java.util.Objects
import java.util.UUID
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Bound to one HomeActivity, which supplies the Context for toasts, intents and string resources
 * and is also handed to DebugCommands and the dialogs that need an activity.
 */
class SecretCommandHelper(private val homeActivity: HomeActivity) : KoinComponent {

    val dialogs: DialogPresenter by inject()
    private val onboarding: OnboardingController by inject()
    private val themeController: ThemeManager by inject()
    private val releaseNotes: ReleaseNotes by inject()
    private val commandStore: SheetHost by inject()
    private val widgetRepository: WidgetRepository by inject()
    val settingsStore: SettingsStore by inject()
    private val settings: SharedPreferences by inject()
    private val layoutRepository: LayoutRepository by inject()
    private val purchases: PurchaseManager by inject()
    private val debugOverlay: DebugOverlay by inject()
    private val launcherSettings: DefaultLauncherTracker by inject()
    /**
     * Created eagerly with the activity, unlike the injected fields, which resolve on first
     * access.
     */
    private val debugCommands = DebugCommands(homeActivity)

    @JvmField val activityRef = homeActivity

    /**
     * Alias for the injected SharedPreferences; every preference toggle below and the
     * skip-confirmation key use this instance.
     */
    val preferences: SharedPreferences
        get() = settings

    /**
     * Returns a per-install random key that callers combine with a command to skip confirmation.
     * The first call creates and stores a UUID, and later calls return the same string until the
     * preference is removed.
     */
    fun getSkipConfirmationKey(): String {
        var skipConfirmationKey = preferences.getString(SkipConfirmationKey, null)

        // generate the key if it does not exist
        if (skipConfirmationKey == null) {
            skipConfirmationKey = UUID.randomUUID().toString()

            // core-ktx edit applies asynchronously by default, but the method returns the local
            // value, so the caller gets the new key at once.
            preferences.edit {
                putString(SkipConfirmationKey, skipConfirmationKey)
            }
        }

        return skipConfirmationKey
    }

    /**
     * requestCode acts as a proof that the caller knows the skip key. Only Objects.hash(command,
     * key) for this exact command string skips the dialog. A null code, or a hash computed for a
     * different command or an older key, forces confirmation.
     */
    suspend fun runCommand(command: String, requestCode: Int?) {
        val secretCommand = SecretCommand.parse(command, commandStore)

        if (secretCommand != null) {
            val mustConfirm = requestCode == null || requestCode != Objects.hash(
                command,
                getSkipConfirmationKey()
            )

            executeCommand(secretCommand, mustConfirm)
        } else {
            // An unparseable string runs nothing and only shows the invalid-command dialog.
            showDialog(dialogs) { invalidCommandMessage(command) }
        }
    }

    // Asks the user to confirm the command; the neutral choice opens the help page instead.
    suspend fun ensureDefaultHandler(command: SecretCommand): Boolean {
        val result = awaitDialog(dialogs) { confirmCommandMessage(command) }

        // The dialog result's ordinal selects the outcome. 0 confirms, 1 opens the help page and
        // cancels, and 2 cancels. Any other ordinal throws.
        return when (result.ordinal) {
            0 -> true
            1 -> {
                openUrl(activityRef, "https://help.example/article/74-secret-commands")
                false
            }
            2 -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Rejects an empty or unparseable command with a SecretCommandException, which executeCommand
     * shows as an error dialog.
     */
    suspend fun createShortcut(encodedCommand: String) {
        if (encodedCommand.isEmpty()) {
            throw SecretCommandException("You need to provide a command to create a shortcut for", null)
        }

        SecretCommand.parse(encodedCommand, commandStore)
            ?: throw SecretCommandException(
                "The command \"$encodedCommand\" for which you want to create a shortcut is invalid",
                null
            )

        // Pinning command shortcuts always fails here.
        require(false)
    }

    /**
     * The steps must stay in this order. A blocked client version reports
     * ClientIsOutdatedException and stops before any dialog. A declined confirmation returns
     * before settingsStore.clear, so cancelling leaves the store untouched.
     */
    suspend fun executeCommand(command: SecretCommand, mustConfirmAction: Boolean) {
        if (launcherSettings.isVersionBlocked()) {
            getKoin().get<ErrorReporter>().report(null, ClientIsOutdatedException())
            return
        }

        if (mustConfirmAction && !ensureDefaultHandler(command)) {
            return
        }

        settingsStore.clear()

        // Only SecretCommandException becomes an error dialog. Any other exception propagates to
        // the caller of runCommand.
        try {
            dispatchCommand(command)
        } catch (e: SecretCommandException) {
            showDialog(dialogs) { commandErrorMessage(e) }
        }
    }

    /**
     * Throws SecretCommandException for invalid arguments, so each branch can fail by throwing and
     * leave the reporting to executeCommand.
     */
    suspend fun dispatchCommand(command: SecretCommand) {
        val kind = command.command
        val parameters = command.arguments
        // Checked before any branch runs. For example, a kind whose allowsParameters is false,
        // given one argument, fails here and performs no action.
        if (!kind.allowsParameters && parameters.isNotEmpty()) {
            throw SecretCommandException("Parameters not allowed")
        }

        val context: Context = activityRef

        // Branches follow the declaration order of SecretCommandKind.
        when (kind.ordinal) {
            // The toast shows whatever boolean toggleBoolean returns for the key, with false as
            // the default.
            0 -> showToggleToast(toggleBoolean(preferences, "KEY_TOOLBAR", false))
            1 -> debugCommands.clearIconCache()
            2 -> debugCommands.reloadApps()
            3 -> {
                showToggleToast(purchases.toggleProFlag())
                purchases.refreshPurchases()
            }
            4 -> {
                // Koin get resolves at call time, so a dependency used by only one command is
                // looked up only when that command runs.
                val backupManager = get<BackupManager>()
                val target = get<BackupTarget>()
                backupManager.worker.run(target)
            }
            5 -> get<SyncService>().syncNow()
            6 -> debugCommands.exportDatabase()
            7 -> debugCommands.importDatabase()
            8 -> settingsStore.homeScreen.reloadLayout()
            9 -> debugCommands.shareLogs()
            10 -> {
                // Needs exactly one argument. The characters and the icon type are written in the
                // same edit, so both keys are stored together.
                if (parameters.size != 1) {
                    throw SecretCommandException("Command requires exactly 1 parameter")
                }
                val characters = parameters.first()
                preferences.edit {
                    putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", characters)
                    putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3)
                }
            }
            // These info dialogs go through debugCommands.dialogs rather than the injected
            // presenter.
            11 -> showDialog(debugCommands.dialogs) { appInfoMessage(debugCommands) }
            12 -> {
                val profileManager = get<UserProfileCache>()
                val apps = get<AppRepository>()
                val errorReporter = get<ErrorReporter>()
                ProfileLauncher.openProfile(profileManager, apps, errorReporter, null, ProfileType.WORK)
            }
            13 -> debugCommands.showNotificationDebugInfo()
            14 -> themeController.refreshTheme(true)
            15 -> {
                val scheduler = get<WorkSchedulerImpl>()
                enqueueWork(
                    scheduler,
                    UsageReportMode.USAGE_REPORT_UPLOAD_ONE_TIME,
                    Constraints.Builder().build()
                )
            }
            16 -> {
                // The toggle runs on the IO dispatcher. The 500 ms delay gives the toast a chance
                // to show before exitProcess(0) ends the process.
                showToggleToast(withContext(Dispatchers.IO) { purchases.toggleProStatus() })
                delay(500L)
                exitProcess(0)
            }
            17 -> {
                // A null result aborts with an error dialog before the toast and the restart.
                val enabled = withContext(Dispatchers.IO) { purchases.togglePurchaseFlags() }
                    ?: throw SecretCommandException("Error while toggling purchase flags")
                showToggleToast(enabled)
                delay(500L)
                exitProcess(0)
            }
            18 -> {
                showToggleToast(withContext(Dispatchers.IO) { purchases.toggleTestBilling() })
                delay(1000L)
                exitProcess(0)
            }
            19 -> showToggleToast(
                toggleBoolean(preferences, "dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false)
            )
            20 -> debugCommands.resetOnboarding()
            21 -> get<CrashTester>().crash()
            22 -> {
                get<CrashTester>()
                check(false)
            }
            23 -> debugCommands.runMigration()
            24 -> throw SecretCommandException("Override this command with your debug action in the SecretCommandHelper")
            25 -> get<BackupManager>().cancel()
            26 -> showDialog(debugCommands.dialogs) { deviceInfoMessage(debugCommands) }
            27 -> debugCommands.showCrashUserId()
            28 -> {
                // Guarded by the API level check, so older devices get an error dialog instead of
                // the call.
                if (!ApiLevel.isAtLeastR) {
                    throw SecretCommandException("This command is only available on Android 11 and above")
                }
                debugCommands.showExitReasons()
            }
            29 -> debugCommands.showMediaDebugData()
            30 -> debugCommands.restartLauncher()
            31 -> debugCommands.showStorageInfo()
            32 -> get<IconCache>().clear()
            33 -> {
                val exporter = layoutRepository.exporter()
                val store = settingsStore
                val storage = get<FileStorage>()
                exporter.export(store, storage)
            }
            34 -> themeController.setDarkBackgroundMode(2)
            35 -> themeController.setDarkBackgroundMode(1)
            36 -> themeController.setDarkBackgroundMode(3)
            37 -> debugCommands.rebuildSearchIndex()
            38 -> debugCommands.runExpeditedWork()
            39 -> onboarding.start(true)
            40 -> startActivitySafely(Intent(context, BatchedNotificationsActivity::class.java), context, null)
            41 -> showDialog(debugCommands.dialogs) { displayInfoMessage(debugCommands) }
            42 -> {
                val metrics = get<TextStyleProvider>().fontMetrics.measure(true, false)
                // Formats with the default locale, so 1.0 becomes "1.00", or "1,00" in locales
                // that use a comma separator.
                val primary = String.format("%.2f", metrics.scale)
                Toast.makeText(
                    context,
                    "primary: $primary, uppercase: ${String.format("%.2f", metrics.scale)}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            43 -> get<FontDownloader>().clearCache()
            44 -> debugCommands.showDomainVerificationStates()
            45 -> get<AccountSync>().sync(true)
            46 -> debugCommands.showHapticsSupport(homeActivity.contentRoot)
            47 -> {
                val haptics = get<AnimationHost>()
                val presenter = dialogs
                val vibrator = haptics.vibrator
                if (vibrator == null) {
                    showDialog(presenter) { noVibratorMessage() }
                } else {
                    presenter.present { vibrationTest(vibrator) }
                }
            }
            48 -> get<OnboardingManager>().setFlag(false, 16384L)
            49 -> get<OnboardingManager>().setFlag(false, 64L)
            50 -> get<RemoteConfig>().refresh(true)
            51 -> homeActivity.recreate()
            52 -> debugCommands.showWidgetDebugInfo()
            53 -> {
                // The migration value comes from debugCommands.migrationPreferences and reads 0
                // when the key was never written.
                val text = "App Version: 1402\nMigration Version: " +
                    debugCommands.migrationPreferences.getInt("dralalio.launcher.key.VERSION_NAME", 0)
                showDialog(debugCommands.dialogs) { textMessage("Migration Progress", text) }
            }
            // Removes the three voting keys in a single edit.
            54 -> preferences.edit {
                remove("dralalio.launcher.key.ANYCON_VOTING_VOTES")
                remove("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE")
                remove("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")
            }
            55 -> debugCommands.showSyncDialog()
            56 -> debugCommands.showNiagaraldUuid()
            57 -> releaseNotes.show(dialogs)
            58 -> {
                // The install-source check runs off the main thread. When it is true, the
                // localized error is thrown before the preference is toggled or purchases are
                // refreshed.
                val isPlayVersion = withContext(Dispatchers.IO) { isInstalledFromPlayStore(context) }
                if (isPlayVersion) {
                    throw SecretCommandException(
                        context.getString(R.string.command_not_allowed_from_google_play_versions)
                    )
                }
                showToggleToast(
                    toggleBoolean(preferences, "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)
                )
                purchases.refreshPurchases()
            }
            59 -> purchases.restorePurchases()
            60 -> purchases.consumePurchases()
            61 -> debugCommands.showPermissionInfo()
            62 -> commandStore.reconnect(false)
            63 -> debugCommands.showBatteryInfo()
            64 -> debugCommands.showNiagaraldToken()
            65 -> get<LicenseChecker>().verify(false)
            66 -> UsageAccessDialog(homeActivity, get<AppSettings>(), get<ErrorReporter>())
            67 -> {
                val launcherPrompt = get<DefaultLauncherTracker>()
                // Flips the prompt suppression flag in memory without showing a toast.
                launcherPrompt.suppressSetLauncherPrompt = !launcherPrompt.suppressSetLauncherPrompt
            }
            68 -> showToggleToast(
                toggleBoolean(preferences, "dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false)
            )
            69 -> {
                val size = parameters.size
                // 1 until 3 accepts only 1 or 2 arguments. For example, ["300", "l"] gives width
                // 300 and sets the 0x40 flag. ["300"] or ["300", "x"] gives width 300 and clears
                // it.
                if (size !in 1 until 3) {
                    throw SecretCommandException("Command requires 1 or 2 parameters")
                }
                val large = parameters.size == 2 && parameters[1] == "l"
                // A non-numeric width throws before any widget is touched, so a bad input changes
                // nothing.
                val width = parameters[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget width")
                val widgetHost = get<WidgetHost>()
                // Applies to every widget in the current repository state, and does nothing when
                // the list is empty.
                for (widget in widgetRepository.state.widgets) {
                    // 0x40 marks a widget as large
                    val flags = if (large) widget.flags or 0x40 else widget.flags and 0x40.inv()
                    widgetHost.updateWidget(widget, flags = flags, width = width)
                }
            }
            70 -> {
                // Both arguments are parsed before anything changes. For example, ["12", "abc"]
                // fails on the height and leaves the top padding as it was.
                if (parameters.size != 2) {
                    throw SecretCommandException("Command requires exactly 2 parameters")
                }
                val topPadding = parameters[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid top padding")
                val height = parameters[1].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget height")
                val layoutSettings = get<WidgetLayoutSettings>()
                val widgetHost = get<WidgetHost>()
                layoutSettings.setTopPadding(topPadding)
                // The top padding is stored first, then every current widget is updated with the
                // new height through updateAll.
                widgetHost.updateAll(widgetRepository.state.widgets) { widget ->
                    widgetHost.updateWidget(widget, height = height)
                }
            }
            71 -> debugOverlay.toggle()
            // Shows the skip key, which is the value that must be hashed with a command to build a
            // request code that skips confirmation.
            72 -> showDialog(dialogs) { confirmationKeyMessage(getSkipConfirmationKey()) }
            73 -> widgetRepository.reloadWidgets()
            74 -> showToggleToast(
                toggleBooleanPreference(
                    get<LockScreenActionManager>().preferences,
                    "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND",
                    false,
                    false
                )
            )
            75 -> settingsStore.setEditMode(false)
            76 -> showToggleToast(
                !toggleBoolean(preferences, "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false)
            )
            77 -> {
                val layoutBackup = get<LayoutBackup>()
                layoutBackup.save(settingsStore)
            }
            78 -> {
                val shortcuts = get<ShortcutRepository>().shortcuts()
                get<ShortcutInstaller>().install(shortcuts)
            }
            79 -> {
                val pager = settingsStore.homeScreen.pager
                val page = pager.pageFactory.create(4)
                pager.widgetRepository.pages.add(page)
            }
            80 -> showToggleToast(
                toggleBoolean(preferences, "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false)
            )
            81 -> {
                // The nullable result is compared with == true, so a false or null flag lets the
                // game start. When the flag is set, a toast is shown and the method returns
                // without an error dialog.
                if (get<RemoteConfig>().getBoolean("disallow_arcade_game_secret_cmd") == true) {
                    Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show()
                    return
                }
                val arcade = get<ArcadeDependencies>()
                ArcadeGame(
                    homeActivity,
                    arcade.context,
                    arcade.audio,
                    arcade.dialogs,
                    arcade.highscores,
                    arcade.haptics,
                    arcade.preferences,
                    arcade.userPreferences,
                    arcade.textStyles
                )
            }
            82 -> {
                if (!ApiLevel.isAtLeastO) {
                    throw SecretCommandException(
                        context.getString(R.string.error_icon_shape_cmd_android_version_too_low)
                    )
                }
                get<IconShapeManager>().showShapePicker()
            }
            83 -> {
                // When not opted in, a toast is shown and the method returns normally, so no error
                // dialog appears.
                if (!get<UsageAnalyticsManager>().isWellbeingOptedIn()) {
                    Toast.makeText(
                        context,
                        "Command unavailable without having opted into the Digital Wellbeing Initiative",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val reporter = get<WellbeingReporter>()
                reporter.uploader.upload(true) { }
            }
            84 -> {
                if (!get<UsageAnalyticsManager>().isWellbeingOptedIn()) {
                    Toast.makeText(
                        context,
                        "Command unavailable without having opted into the Digital Wellbeing Initiative",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Usage is collected only on API Q or higher with the usage stats permission.
                // Otherwise the command silently does nothing.
                if (ApiLevel.isAtLeastQ && get<AppSettings>().hasUsageStatsPermission()) {
                    get<WellbeingReporter>().collectUsage()
                }
            }
            85 -> get<SearchHistory>().clear()
            86 -> debugCommands.showMemoryInfo()
            87 -> get<CalendarObserver>().refresh()
            88 -> get<ScreenTimeRepository>().refreshToday()
            89 -> get<ScreenTimeRepository>().refreshAll()
            90 -> {
                if (!get<UserProfileCache>().hasWorkProfile()) {
                    throw SecretCommandException("You need to have a work profile to use this command")
                }
                showToggleToast(
                    toggleBoolean(preferences, "dralalio.launcher.key.SHOW_WORK_SECTION", true)
                )
            }
            // Arguments are rejoined with dots to rebuild the encoded command, so ["a", "b"]
            // becomes "a.b" before validation.
            91 -> createShortcut(parameters.joinToString("."))
            92 -> {
                // Rebuilt the same way as for shortcuts, then validated before anything is shared,
                // so an empty or unparseable command never reaches the share sheet.
                val encodedCommand = parameters.joinToString(".")
                if (encodedCommand.isEmpty()) {
                    throw SecretCommandException("You need to provide a command to share", null)
                }
                if (SecretCommand.parse(encodedCommand, commandStore) == null) {
                    throw SecretCommandException(
                        "The command \"$encodedCommand\" which you want to share is invalid",
                        null
                    )
                }
                // The shared text is the link ending in c/ plus the encoded command, and the
                // chooser title is the command prefixed with a slash.
                val link = "https://link.example/" + "c/" + encodedCommand
                val title = "/$encodedCommand"
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TITLE", title)
                intent.putExtra("android.intent.extra.TEXT", link)
                startActivitySafely(Intent.createChooser(intent, title), context, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Prefixes the localized enabled or disabled string with a check or cross mark. For example,
     * true shows "✅ " followed by the state_enabled text.
     */
    fun showToggleToast(state: Boolean) {
        val message = if (state)
            activityRef.getString(R.string.state_enabled)
        else
            activityRef.getString(R.string.state_disabled)

        Toast.makeText(
            activityRef,
            "${if (state) "✅" else "❌"} $message",
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        /**
         * Preference key under which getSkipConfirmationKey stores the generated UUID.
         */
        private const val SkipConfirmationKey =
            "dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY"
    }
}
