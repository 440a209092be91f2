/*
 * Holds one of two unrelated callbacks, chosen by kind. Kind 0 fills a dialog builder with an
 * arcade game's result, and kind 1 turns an app widget provider into a widget record for a model
 * writer. The two constructors share the flag, owner, data and value fields, and invoke casts its
 * argument and those fields according to kind.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;
import kotlin.jvm.functions.Function1;

public final class WidgetPreviewTask implements Function1 {
	public final int kind;
	/**
	 * In kind 0 whether a new high score was reached; in kind 1 the supportsConfig flag.
	 */
	public final boolean newHighScore;
	public final Object owner;
	public final Object data;
	/**
	 * Score in kind 0, widget id in kind 1.
	 */
	public final int value;

	public WidgetPreviewTask(boolean newHighScore, ArcadeGameDialog dialog, int score, String message) {
		this.kind = 0;
		this.newHighScore = newHighScore;
		this.owner = dialog;
		this.data = message;
		this.value = score;
	}

	public WidgetPreviewTask(boolean supportsConfig, WidgetCreator creator, AppWidgetProviderInfo providerInfo, int widgetId) {
		this.kind = 1;
		this.newHighScore = supportsConfig;
		this.owner = creator;
		this.data = providerInfo;
		this.value = widgetId;
	}

	@Override
	public final Object invoke(Object o) {
		Object data = this.data;
		Object owner = this.owner;
		boolean flag = this.newHighScore;
		// kind 0 fills the high score dialog, kind 1 writes a widget entry
		switch (this.kind) {

			case 0: {
				DialogBuilder builder = (DialogBuilder) o;
				String message = (String) data;
				int i = this.value;
				// A new high score puts the formatted score in a dedicated title with its own
				// button label; otherwise the title joins the score with the no-new-high-score
				// text and the button reads okay.
				if (flag) {
					CharSequence formatted = Strings.join(builder.context, R.string.concatenation_space, 0, R.string.arcade_game_dialog_new_high_score_title, ArcadeGameDialog.formatScore(i), null, 18);
					builder.setTitle(formatted);
					CharSequence okButtonText = builder.context.getText(R.string.arcade_game_dialog_new_high_score_button);
					Dialogs.setTitleAndIcon(builder, okButtonText, null, false, false, null, 62);
				} else {
					Context context = builder.context;
					CharSequence formatted = Strings.join(builder.context, R.string.concatenation_space, 0, 0, ArcadeGameDialog.formatScore(i), context.getString(R.string.arcade_game_dialog_no_new_high_score_title, i), 6);
					builder.setTitle(formatted);
					CharSequence okButtonText = context.getText(R.string.button_okay);
					Dialogs.setTitleAndIcon(builder, okButtonText, null, false, false, null, 62);
				}

				Dialogs.setMessage(builder, message, 6);
				return UnitValue.INSTANCE;
			}

			default: {
				ModelWriter writer = (ModelWriter) o;
				// Every kind other than 0 takes this path; a config-capable widget stores 128
				// here, others 0.
				int defaultScreen = this.newHighScore ? 128 : 0;
				SettingsStore widgetPosition = ((WidgetCreator) owner).settingsStore;
				PackageManager pm = widgetPosition.packageManager;
				AppWidgetProviderInfo providerInfo = (AppWidgetProviderInfo) data;
				ComponentName provider = providerInfo.provider;
				if (provider == null) {
					throw new EntityException("provider null", null);
				}
				String displayName = providerInfo.loadLabel(pm);
				UserHandle userHandle = providerInfo.getProfile();
				UserProfileCache serialNumberForUser = widgetPosition.profileCache;
				// A missing label becomes empty; with a profile, the label gets the user badge
				// from the package manager.
				String displayNameForUser = displayName == null ? "" : (userHandle != null ? serialNumberForUser.packageManager.getUserBadgedLabel(displayName, userHandle).toString() : displayName);
				int minSpan = CoroutineDelayHelper.computeSpan(providerInfo, widgetPosition.defaultCellSpan);
				String packageName = provider.getPackageName();
				String className = provider.getClassName();
				long serialNumber = serialNumberForUser.getSerialNumber(providerInfo.getProfile());
				// A serial number of -1 is rejected, as is a null provider, so no record is
				// written.
				if (serialNumber == -1L) {
					throw new EntityException("serial number invalid", null);
				}
				// Integer division: a span of 8 over 4 columns gives 2, while 3 over 4 gives 0,
				// which requirePositive then checks.
				int columnSpan = CoroutineDelay.requirePositive(minSpan / ((ToolbarConfig) widgetPosition.toolbarConfig).columns);
				NameResolver resolver = (NameResolver) widgetPosition.resolver;
				AppCategory category = resolver.categorize(displayNameForUser);
				String normalizedName = resolver.normalize(displayNameForUser);
				// The record carries the current time, the widget id, the badged label with its
				// category and normalized form, the column span and the default-screen flag.
				return writer.write(new WidgetUpdate(0, packageName, className, serialNumber, System.currentTimeMillis(), this.value, displayNameForUser, category, normalizedName, 100, columnSpan, defaultScreen));
			}
		}
	}
}
