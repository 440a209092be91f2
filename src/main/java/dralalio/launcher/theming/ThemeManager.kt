/*
 * Keeps the launcher's theme in step with the wallpaper and the user's theme settings by deriving
 * a colour palette, a night mode and a dark-text flag, storing them in SharedPreferences and
 * telling ThemeListener instances. Wallpaper signals (a colours listener when
 * BuildFlags.hasWallpaperColorsApi is set, otherwise broadcasts through onProfileChanged) and
 * onWallpaperUpdate lead into applyWallpaperColors. That method loads a WallpaperPalette on the IO
 * dispatcher, prunes stored wallpaper files and writes the new palette. It then runs
 * updatePaletteOverride, notifyDarkModeChanged and updateDarkText, which read the palette back
 * from preferences. The theme palette sits in a MutableLiveData. It is combined with darkText and
 * useBlackAsDarkTheme to build the theme contexts handed to callers.
 */
package dralalio.launcher.theming

import androidx.core.content.ContextCompat
import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.ContextThemeWrapper

import androidx.appcompat.app.AppCompatDelegate

import app.launcher.ActivityLauncher
import app.launcher.EasterEggHost
import app.launcher.Analytics3
import app.launcher.ActionDispatcher
import app.launcher.BroadcastHandler
import app.launcher.BuildFlags
import kotlinx.serialization.json.Json
import app.launcher.ContextProvider
import app.launcher.ErrorReporter2
import app.launcher.Folder
import app.launcher.SystemEventReceiver
import app.launcher.ListenerList
import app.launcher.ThemeListener
import app.launcher.ThemeColorUtils
import androidx.lifecycle.MutableLiveData
import app.launcher.ProfileChangeListener
import app.launcher.WallpaperSource
import app.launcher.setAsWallpaper
import app.launcher.writeTo
import app.launcher.StartupState
import app.launcher.TaskQueue
import app.launcher.ThemeRegistrar
import app.launcher.ThemeHost
import app.launcher.ThemeSettingsListener
import app.launcher.ThemeSetup
import app.launcher.ThemeStorage
import app.launcher.WallpaperChangeCallback
import app.launcher.WallpaperPalette
import app.launcher.WallpaperCompat
import app.launcher.load

import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The constructor's listenerHost and systemEventReceiver are only used in init, cast to
 * SystemEventReceiver and ThemeRegistrar, so other implementations fail there with
 * ClassCastException.
 */
class ThemeManager(
	private val scope: CoroutineScope,
	private val context: Context,
	val preferences: SharedPreferences,
	private val themeRepository: ActivityLauncher,
	private val themeRegistrar: ThemeStorage,
	private val codec: Json,
	private val colorCache: Analytics3,
	listenerHost: Folder,
	systemEventReceiver: TaskQueue,
) : SharedPreferences.OnSharedPreferenceChangeListener, ProfileChangeListener, BroadcastHandler,
	ThemeSettingsListener {
	/**
	 * Holds imported wallpapers, one file per wallpaper ID named by that ID; applyWallpaperColors
	 * deletes every file except the previous and current IDs.
	 */
	@JvmField val wallpapersDir = File(context.filesDir, "wallpapers")

	/**
	 * Listeners are always called from the last index down, so one that removes itself during a
	 * callback does not shift the ones still waiting.
	 */
	@JvmField val listeners = ListenerList<ThemeListener>()
	/**
	 * Set only by updateDarkText; baseThemeStyle and ColorPalette.resolve read it.
	 */
	private var darkText = false
	/**
	 * Seeded from stored JSON when present, else from an indigo accent and neutral colour;
	 * updatePaletteOverride replaces it only with a palette that differs.
	 */
	private val paletteState = MutableLiveData(
		preferences.getString(KEY_THEME_COLOR_PALETTE, null).let { json ->
			if (json != null) {
				codec.decodeFromString(ColorPalette.serializer(), json)
			} else {
				ColorPalette(
					ContextCompat.getColor(context, R.color.accent1_0500_indigo),
					ContextCompat.getColor(context, R.color.neutral1_0000_indigo),
					0,
					0,
				)
			}
		}
	)
	@JvmField var useBlackAsDarkTheme = preferences.getBoolean(KEY_USE_BLACK_AS_DARK_THEME, false)
	@JvmField val wallpaperManager = WallpaperManager.getInstance(context)
	/**
	 * Mirrors the stored flag; onSharedPreferenceChanged refreshes it when that key changes.
	 */
	var shiftWallpaper = preferences.getBoolean(KEY_SHIFT_WALLPAPER, false)

	val themeHost = ThemeHost(this)

	/**
	 * Seeded once from preferences; nothing in this class writes it back.
	 */
	val cachedIsHomeInDarkMode = AtomicBoolean(preferences.getBoolean(KEY_CACHED_IS_HOME_IN_DARK_MODE, false))

	/**
	 * Night mode and dark text are applied from stored values before any listener is registered;
	 * refreshContextualHelp = true keeps updateDarkText from refreshing the EasterEggHost during
	 * construction.
	 */
	init {
		notifyDarkModeChanged()
		updateDarkText(refreshContextualHelp = true)
		preferences.registerOnSharedPreferenceChangeListener(this)
		(listenerHost as SystemEventReceiver).listeners.add(this)
		(systemEventReceiver as ThemeRegistrar).listeners.add(this)

		// Without this API, wallpaper changes arrive as broadcasts in onProfileChanged instead.
		if (BuildFlags.hasWallpaperColorsApi) {
			WallpaperCompat.addColorsListener(
				wallpaperManager,
				WallpaperChangeCallback(this)
			)
		}

		refreshTheme(false, StartupState.isFirstStart(preferences))
	}

	/**
	 * Each call launches its own coroutine, so two quick calls run applyWallpaperColors
	 * independently.
	 */
	fun refreshTheme(
		firstRun: Boolean,
		checkDarkTextMode: Boolean = false,
		colors: WallpaperColors? = null,
	) {
		scope.launch {
			applyWallpaperColors(firstRun, checkDarkTextMode, colors)
		}
	}

	fun createModeContext(isDarkMode: Boolean): ContextProvider {
		val themeWrapper = createThemeWrapper(context)
		// A copy, so overriding uiMode leaves the context's own configuration untouched.
		val config = Configuration()
		config.setTo(context.resources.configuration)
		// Clears the night bits and sets the requested one, e.g. uiMode 0x21 (normal, night yes)
		// with isDarkMode false gives (0x21 and 0x30.inv()) or 0x10 = 0x11.
		config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
			if (isDarkMode) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
		themeWrapper.applyOverrideConfiguration(config)
		return ContextProvider(themeWrapper, baseThemeStyle)
	}

	fun getDarkBackgroundMode(): Int {
		// Returns AUTO when nothing has been stored yet.
		return preferences.getInt(KEY_DARK_BACKGROUND_MODE, DARK_BACKGROUND_MODE_AUTO)
	}

	fun setDarkBackgroundMode(mode: Int) {
		// Only stores the mode; it takes effect the next time notifyDarkModeChanged runs.
		preferences.edit().putInt(KEY_DARK_BACKGROUND_MODE, mode).apply()
	}

	/** Stores the on-wallpaper text colour mode (auto, force light, force dark) and applies it. */
	fun setDarkTextMode(mode: Int) {
		preferences.edit().putInt(KEY_DARK_TEXT_MODE, mode).apply()
		// Passing false means a flip of the flag also refreshes the EasterEggHost.
		updateDarkText(false)
	}

	fun setUseBlackAsDarkTheme(useBlack: Boolean) {
		useBlackAsDarkTheme = useBlack
		preferences.edit().putBoolean(KEY_USE_BLACK_AS_DARK_THEME, useBlack).apply()
	}

	/**
	 * Picks one of four styles, e.g. useBlackAsDarkTheme true with darkText false gives
	 * Colors_Black.
	 */
	val baseThemeStyle: Int
		get() = if (useBlackAsDarkTheme) {
			if (darkText) {
				R.style.BaseHomeTheme_Extras_Colors_DarkText_Black
			} else {
				R.style.BaseHomeTheme_Extras_Colors_Black
			}
		} else if (darkText) {
			R.style.BaseHomeTheme_Extras_Colors_DarkText
		} else {
			R.style.BaseHomeTheme_Extras_Colors
		}

	suspend fun applyWallpaperColors(
		firstRun: Boolean,
		checkDarkTextMode: Boolean = false,
		colorCandidates: WallpaperColors? = null,
	) {
		val loader = WallpaperPalette(
			wallpaperManager, firstRun, colorCandidates, themeRegistrar.preferences, themeRegistrar.context
		)
		// A null load ends the pass with nothing written or notified.
		val palette = withContext(Dispatchers.IO) { loader.load() } ?: return
		val oldWallpaperColorPalette = getWallpaperPalette()
		val newWallpaperColorPalette = palette.colorPalette
		val hasWallpaperChanged = palette.hasWallpaperChanged
		// Skips all work when neither the wallpaper, its palette nor the Material You colours
		// changed, unless firstRun forces a full pass.
		if (!hasWallpaperChanged && newWallpaperColorPalette == oldWallpaperColorPalette && !palette.haveMaterialYouColorsChanged && !firstRun) {
			return
		}
		val hasWallpaperChangedExplicitly = palette.hasWallpaperChangedExplicitly
		if (hasWallpaperChanged) {
			val preservedWallpaperIds = setOf(
				palette.oldWallpaperId.toString(),
				palette.newWallpaperId.toString(),
			)
			// Remove stored wallpapers other than the previous and the current one
			withContext(Dispatchers.IO) {
				wallpapersDir.listFiles()?.forEach { file ->
					if (file.name !in preservedWallpaperIds) {
						file.delete()
					}
				}
			}
			// Called only after the old files are gone, with the new ID and whether the change was
			// explicit.
			for (i in listeners.list.indices.reversed()) {
				listeners.list[i].onWallpaperChanged(palette.newWallpaperId, hasWallpaperChangedExplicitly)
			}
		}
		val darkTextMode = preferences.getInt(KEY_DARK_TEXT_MODE, DARK_TEXT_MODE_AUTO)
		// Night mode follows the 2 bit of colorHints; e.g. with FROM_WALLPAPER, hints going from 1
		// to 3 sets that bit, so the mode is re-applied.
		val notifyDarkModeChanged =
			(getDarkBackgroundMode() == DARK_BACKGROUND_MODE_FROM_WALLPAPER ||
				(!BuildFlags.hasSystemDarkTheme && getDarkBackgroundMode() == DARK_BACKGROUND_MODE_AUTO)) &&
				((oldWallpaperColorPalette.colorHints and 2) == 2) != ((newWallpaperColorPalette.colorHints and 2) == 2)
		// Any forced text mode always re-evaluates dark text; in auto mode only a change of the 1
		// bit does.
		val notifyDarkTextChanged =
			darkTextMode != DARK_TEXT_MODE_AUTO ||
				((oldWallpaperColorPalette.colorHints and 1) == 1) != ((newWallpaperColorPalette.colorHints and 1) == 1)
		val wallpaperColorPreferenceEdit = preferences.edit()

		if (oldWallpaperColorPalette != newWallpaperColorPalette) {
			wallpaperColorPreferenceEdit.putString(
				KEY_WALLPAPER_COLOR_PALETTE, codec.encodeToString(
					WallpaperColorPalette.serializer(),
					newWallpaperColorPalette
				)
			)
		}
		// An explicit wallpaper change resets the colour override and text mode to auto; writing
		// the override key also reaches onSharedPreferenceChanged, which runs
		// updatePaletteOverride(false) itself.
		if (hasWallpaperChangedExplicitly) {
			if (preferences.getInt(KEY_THEME_COLOR_OVERRIDE, COLOR_AUTO) != COLOR_AUTO || darkTextMode != DARK_TEXT_MODE_AUTO) {
				val preferencesEdit = preferences.edit()
				preferencesEdit.putInt(KEY_THEME_COLOR_OVERRIDE, COLOR_AUTO)
				preferencesEdit.putInt(KEY_DARK_TEXT_MODE, DARK_TEXT_MODE_AUTO)
				preferencesEdit.apply()
			}
		}
		// Applied before the calls below because they read the wallpaper palette back from
		// preferences, and apply() updates the in-memory values at once.
		wallpaperColorPreferenceEdit.apply()
		updatePaletteOverride(checkDarkTextMode)
		if (notifyDarkModeChanged) {
			notifyDarkModeChanged()
		}
		if (notifyDarkTextChanged) {
			updateDarkText(checkDarkTextMode)
		}

		// Wallpaper IDs and the reference colour go to the loader's own preferences, written last
		// so a pass that stops early leaves them unchanged.
		val colorCacheEdit = loader.prefs.edit()
		if (palette.hasWallpaperChanged) {
			colorCacheEdit.putInt(KEY_WALLPAPER_ID_PREVIOUS, palette.oldWallpaperId)
			colorCacheEdit.putInt(KEY_WALLPAPER_ID, palette.newWallpaperId)
		}
		if (palette.haveMaterialYouColorsChanged) {
			colorCacheEdit.putInt(
				KEY_MATERIAL_YOU_PALETTE_REFERENCE_COLOR,
				palette.referenceColor
			)
		}
		colorCacheEdit.apply()
		if (hasWallpaperChangedExplicitly) {
			ActionDispatcher.log(colorCache, "wallpaper_changed")
		}
	}

	/**
	 * Copies the source into wallpapersDir under the ID the system assigns once the wallpaper is
	 * set.
	 */
	suspend fun importWallpaper(source: WallpaperSource, target: Int?) {
		// Start waiting for the new wallpaper ID before the wallpaper is set
		val wallpaperId = CoroutineScope(coroutineContext.job + Dispatchers.Unconfined).async {
			ThemeSetup(this@ThemeManager)
		}
		withContext(Dispatchers.IO) {
			source.setAsWallpaper(wallpaperManager, target)
		}
		// Waits at most IMPORT_WALLPAPER_TIMEOUT ms; on timeout the wallpaper stays set but no
		// copy is stored.
		val newWallpaperId = withTimeoutOrNull(IMPORT_WALLPAPER_TIMEOUT) {
			wallpaperId.await()
		}
		if (newWallpaperId == null) {
			ErrorReporter2.report(IllegalStateException("Retrieving wallpaper ID timed out"))
			return
		}
		val wallpaperFile = File(wallpapersDir, newWallpaperId.toString())
		// An existing file for the new ID is reported and kept, not overwritten.
		if (wallpaperFile.exists()) {
			ErrorReporter2.report(IllegalStateException("New wallpaper has existing ID"))
			return
		}
		wallpaperFile.parentFile?.mkdirs()
		withContext(Dispatchers.IO) {
			source.writeTo(wallpaperFile)
		}
	}

	override suspend fun onWallpaperUpdate() {
		// firstRun = true forces the full pass past the early exit in applyWallpaperColors.
		applyWallpaperColors(true)
	}

	override fun onProfileChanged(intent: Intent?, action: String) {
		if (action != Intent.ACTION_WALLPAPER_CHANGED &&
			action != "com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED"
		) {
			return
		}
		// Throws IllegalStateException if the colours API exists, since that case is served by the
		// colours listener from init.
		check(!BuildFlags.hasWallpaperColorsApi)
		refreshTheme(true)
	}

	fun updatePaletteOverride(notifyColorsChanged: Boolean) {
		val themeColorOverride = preferences.getInt(KEY_THEME_COLOR_OVERRIDE, COLOR_AUTO)
		// COLOR_AUTO derives the accent from the stored wallpaper palette; any other value is used
		// as the colour itself.
		val override = if (themeColorOverride == COLOR_AUTO) {
			ThemeColorUtils.getDefaultColor(context, getWallpaperPalette())
		} else {
			themeColorOverride
		}
		val oldPalette = getThemePalette()
		val newPalette = ColorPalette.resolve(
			context, override, darkText
		)
		// An unchanged palette ends here, with no write and no listener call.
		if (oldPalette == newPalette) {
			return
		}
		val palettePreference = preferences.edit()
		palettePreference.putString(
			KEY_THEME_COLOR_PALETTE, codec.encodeToString(
				ColorPalette.serializer(), newPalette
			)
		)
		palettePreference.apply()

		if (!notifyColorsChanged) {
			// paletteState still holds the old palette here, since it is updated below, so this
			// compares old and new colorModeKey; a change refreshes the host and posts a fade
			// restart that runs only if it.get() still returns an object.
			val currentPalette = getThemePalette()
			if (newPalette.colorModeKey != currentPalette.colorModeKey) {
				val launcher = themeRepository as EasterEggHost
				launcher.refresh(scope)
				launcher.post { it.get()?.restartWithFade() }
			}
		}
		val themePaletteHolder = paletteState
		// Assigning only on change avoids dispatching an identical value to LiveData observers.
		if (themePaletteHolder.value != newPalette) {
			themePaletteHolder.value = newPalette
		}
		for (i in listeners.list.indices.reversed()) {
			listeners.list[i].onThemeChanged()
		}
	}

	fun createThemeWrapper(context: Context): ContextThemeWrapper {
		return ContextThemeWrapper(
			context, when (getThemePalette().colorModeKey) {
				0 -> if (BuildFlags.hasDynamicColors)
					R.style.MaterialYou
				else
					R.style.MaterialYouIndigoTint

				4 -> R.style.MaterialYouIndigoTint
				1 -> R.style.MaterialYouOrangeTint
				2 -> R.style.MaterialYouRedTint
				3 -> R.style.MaterialYouPurpleTint
				5 -> R.style.MaterialYouLightBlueTint
				6 -> R.style.MaterialYouTealTint
				7 -> R.style.MaterialYouLightGreenTint
				8 -> R.style.MaterialYouYellowTint
				9 -> R.style.MaterialYouGrayscale
				else -> throw SwitchCaseException(getThemePalette().colorModeKey)
			}
		)
	}

	fun getThemePalette(): ColorPalette {
		// paletteState is created with a value and only ever assigned non-null palettes, so the
		// cast holds.
		return paletteState.value as ColorPalette
	}

	/** The same palette for Kotlin callers that read it as a property. */
	val themePalette: ColorPalette
		/**
		 * The JvmName keeps this getter's JVM signature from clashing with getThemePalette().
		 */
		@JvmName("themePaletteValue") get() = getThemePalette()

	fun getWallpaperPalette(): WallpaperColorPalette {
		val json = preferences.getString(KEY_WALLPAPER_COLOR_PALETTE, null)
		if (json != null) {
			val palette = codec.decodeFromString(WallpaperColorPalette.serializer(), json)
			if (palette != null) {
				return palette
			}
		}
		// The fallback has colorHints 0, so neither the dark-text bit nor the dark-theme bit is
		// set.
		return WallpaperColorPalette(0, null, null, 0)
	}

	override fun onSharedPreferenceChanged(
		sharedPreferences: SharedPreferences,
		key: String?,
	) {
		// Only the shift-wallpaper and colour-override keys are handled; changes to other keys, or
		// a null key, are ignored.
		if (KEY_SHIFT_WALLPAPER == key) {
			shiftWallpaper = sharedPreferences.getBoolean(KEY_SHIFT_WALLPAPER, false)
			return
		}
		if (KEY_THEME_COLOR_OVERRIDE == key) {
			updatePaletteOverride(false)
		}
	}

	fun notifyDarkModeChanged() {
		val mode = getDarkBackgroundMode()
		// e.g. AUTO without a system dark theme and with the 2 bit set in colorHints gives
		// MODE_NIGHT_YES; an unknown stored mode throws SwitchCaseException.
		val nightMode = when (mode) {
			DARK_BACKGROUND_MODE_FORCE_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
			DARK_BACKGROUND_MODE_FORCE_DARK -> AppCompatDelegate.MODE_NIGHT_YES
			DARK_BACKGROUND_MODE_AUTO, DARK_BACKGROUND_MODE_FROM_WALLPAPER ->
				if ((!BuildFlags.hasSystemDarkTheme || mode == DARK_BACKGROUND_MODE_FROM_WALLPAPER) &&
					(getWallpaperPalette().colorHints and 2) == 2
				) {
					AppCompatDelegate.MODE_NIGHT_YES
				} else if (BuildFlags.canFollowSystemNightMode) {
					AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
				} else {
					AppCompatDelegate.MODE_NIGHT_NO
				}

			else -> throw SwitchCaseException(mode)
		}
		AppCompatDelegate.setDefaultNightMode(nightMode)
	}

	fun updateDarkText(refreshContextualHelp: Boolean) {
		val oldDarkText = darkText
		// In auto mode, e.g. colorHints 3 has the 1 bit set, so darkText becomes true.
		val darkText = when (preferences.getInt(KEY_DARK_TEXT_MODE, DARK_TEXT_MODE_AUTO)) {
			DARK_TEXT_MODE_AUTO -> (getWallpaperPalette().colorHints and 1) == 1
			DARK_TEXT_MODE_FORCE_LIGHT -> false
			DARK_TEXT_MODE_FORCE_DARK -> true
			else -> throw SwitchCaseException(getDarkBackgroundMode())
		}
		this.darkText = darkText
		// Listeners and the host hear only of real flips; the host refresh is skipped when
		// refreshContextualHelp is true.
		if (darkText != oldDarkText) {
			for (i in listeners.list.indices.reversed()) {
				listeners.list[i].onDarkTextChanged()
			}
			if (!refreshContextualHelp) {
				(themeRepository as EasterEggHost).refresh(scope)
			}
		}
	}

	companion object {
		/**
		 * Milliseconds, passed to withTimeoutOrNull in importWallpaper.
		 */
		private const val IMPORT_WALLPAPER_TIMEOUT = 5000L
		private const val KEY_WALLPAPER_COLOR_PALETTE = "dralalio.launcher.key.WALLPAPER_COLOR_PALETTE"
		private const val KEY_THEME_COLOR_PALETTE = "dralalio.launcher.key.THEME_COLOR_PALETTE"
		private const val KEY_WALLPAPER_ID_PREVIOUS = "dralalio.launcher.key.WALLPAPER_ID_PREVIOUS"
		private const val KEY_WALLPAPER_ID = "dralalio.launcher.key.WALLPAPER_ID"
		private const val KEY_THEME_COLOR_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE"
		private const val KEY_DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE"
		/**
		 * Stored as the colour override to mean no override, so the colour comes from the
		 * wallpaper.
		 */
		private const val COLOR_AUTO = 0
		private const val KEY_MATERIAL_YOU_PALETTE_REFERENCE_COLOR =
			"dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR"
		private const val KEY_SHIFT_WALLPAPER = "dralalio.launcher.key.SHIFT_WALLPAPER"
		private const val KEY_DARK_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE"
		private const val KEY_USE_BLACK_AS_DARK_THEME = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME"
		private const val KEY_CACHED_IS_HOME_IN_DARK_MODE = "dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE"
		private const val DARK_BACKGROUND_MODE_AUTO = 0
		private const val DARK_BACKGROUND_MODE_FORCE_LIGHT = 1
		private const val DARK_BACKGROUND_MODE_FORCE_DARK = 2
		private const val DARK_BACKGROUND_MODE_FROM_WALLPAPER = 3
		private const val DARK_TEXT_MODE_AUTO = 0
		private const val DARK_TEXT_MODE_FORCE_LIGHT = 1
		private const val DARK_TEXT_MODE_FORCE_DARK = 2
	}
}
