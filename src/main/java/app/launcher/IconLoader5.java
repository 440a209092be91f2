/*
 * Computes one cached flag from a platform feature check, a device check, a stored preference and
 * a remote config value, and recomputes it whenever that preference key or any remote config
 * changes. The constructor fills the flag before registering both listeners, so the field holds a
 * value before any callback runs.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks whether the app close animation is enabled, re-evaluating it when the
 * preference or the remote config changes.
 */
public final class IconLoader5 implements SharedPreferences.OnSharedPreferenceChangeListener, RemoteConfigListener {
	public final TaskExecutor scope;
	public final ScreenStackController settings;
	public final AuthService callbacks;
	public final AppActionsListener helper;
	public final SharedPreferences preferences;
	public final RemoteConfig remoteConfig;
	public boolean animationBlocked;
	
	public IconLoader5 (TaskExecutor scope, ScreenStackController settings, AuthService callbacks, AppActionsListener helper, SharedPreferences preferences, RemoteConfig remoteConfig) {
		this.scope = scope;
		this.settings = settings;
		this.callbacks = callbacks;
		this.helper = helper;
		this.preferences = preferences;
		this.remoteConfig = remoteConfig;
		this.animationBlocked = this.isAnimationBlocked ();
		this.preferences.registerOnSharedPreferenceChangeListener (this);
		this.remoteConfig.listeners.add (this);
	}
	
	/**
	 * Returns false when the feature flag is off, or when the exemption flag is off and the device
	 * check matches; otherwise a stored preference wins, giving the inverse of its boolean, and
	 * only without it does the remote value decide, where Boolean.TRUE gives false and anything
	 * else, including null, gives true.
	 */
	public final boolean isAnimationBlocked () {
		boolean androidCheck = FeatureFlags.closeAnimationSupported;
		if (androidCheck) {
			androidCheck = FeatureFlags.samsungExempt;
			if (!androidCheck) {
				BuildInfo.Companion.getClass ();
				androidCheck = DeviceCheck.isDevice ("samsung");
				if (androidCheck)
					return false;
			}
			String string = "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION";
			SharedPreferences sharedPreferences = this.preferences;
			androidCheck = sharedPreferences.contains (string);
			if (!androidCheck) {
				Object value = this.remoteConfig.get ("disable_app_close_app_animation");
				androidCheck = Intrinsics.areEqual (value, Boolean.TRUE);
				if (androidCheck)
					return false;
			} else {
				return !sharedPreferences.getBoolean ("dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false);
			}
			return true;
		}
		return false;
	}
	
	@Override public final void onRemoteConfigUpdated () {
		this.animationBlocked = this.isAnimationBlocked ();
	}
	
	@Override public final void onSharedPreferenceChanged (SharedPreferences sharedPreferences, String key) {
		// A null or different key leaves the flag untouched.
		boolean areEqual = Intrinsics.areEqual (key, "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION");
		if (areEqual)
			this.animationBlocked = this.isAnimationBlocked ();
	}
}
