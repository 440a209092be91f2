/*
 * Answers one boolean question per kind from launcher preferences, the app list tree or other
 * controllers; most kinds need both their own setting and the enabled state from
 * ProBadgeController.
 */
package app.launcher;

import dralalio.launcher.text.ClockStyle;

import java.util.Collection;
import java.util.Iterator;

/**
 * Evaluates one of several launcher conditions, selected by {@code kind}.
 */
public final class PreferenceCondition implements LazyProvider2 {
	public final int kind;
	public final LauncherServices context;
	
	public PreferenceCondition(LauncherServices context, int kind) {
		super ();
		this.kind = kind;
		this.context = context;
	}
	
	@Override
	public final Object get () {
		boolean z = false;
		LauncherServices ctx = context;
		switch (kind) {
			case 0:
				// False for an absent key, and false while the state is not enabled even when the
				// key is true.
				if (ctx.preferences.getBoolean ("dralalio.launcher.key.GOOGLE_BUTTON", false)) {
					if (((ProBadgeController) ctx.host).getState ().enabled)
						z = true;
				}
				return z;

			case 1:
				return !((AppListManager) ctx.appList).tagsNode.isEmpty();
				
			case 2:
				{
					// Needs at least two child nodes, so a tree with one child gives false.
					if (((AppListManager) ctx.appList).tagsNode.childNodes.size () > 1) {
						if (((ProBadgeController) ctx.host).getState ().enabled)
							z = true;
					}
					return z;
				}
				
			case 3:
				return ((NotificationDotsController) ctx.dots).readDotsPreference ();
				
			case 4:
				if (ctx.preferences.getBoolean ("dralalio.launcher.key.HIDE_STATUS_BAR", false)) {
					if (((ProBadgeController) ctx.host).getState ().enabled)
						z = true;
				}
				return z;
				
			case 5:
				// True when the stored clock style differs from the default style's serialized
				// value; an absent key reads ClockDefaults.defaultStyle instead.
				if (ctx.preferences.getInt ("dralalio.launcher.key.CLOCK_STYLE", ClockDefaults.defaultStyle) != ClockStyle.DEFAULT.getSerialized ().intValue()) {
					if (((ProBadgeController) ctx.host).getState ().enabled)
						z = true;
				}
				return z;
				
			case 6:
				// Only the value 1 passes; an absent key reads 2, so it gives false.
				if (ctx.preferences.getInt ("dralalio.launcher.key.FONT_TYPE", 2) == 1) {
					if (((ProBadgeController) ctx.host).getState ().enabled)
						z = true;
				}
				return z;
				
			case 7:
				if (ctx.preferences.getBoolean ("dralalio.launcher.key.SHOW_BATTERY", false)) {
					if (((ProBadgeController) ctx.host).getState ().enabled)
						z = true;
				}
				return z;
				
			case 8:
				return ((AppSettings2) ctx.packNameSource).autocorrectEnabled;

			case 9:
				{
					// true if any node has children
					Collection collection = ((AppListManager) ctx.appList).childNodes.values();
					// An empty collection gives false; otherwise the loop returns true at the
					// first node with a non-empty child list and false once the iterator runs out.
					if (collection == null || !collection.isEmpty()) {
						Iterator it = collection.iterator();
						do {
							if (!it.hasNext()) {
								return false;
							}
						} while (((AppListNode) it.next()).children.isEmpty());
						return true;
					}
					return false;
				}
				
			case 10:
				if (((UsageBreaker) ctx.usageBreaker).isUsageBreakerEnabled2()) {
					if (((ProBadgeController) ctx.host).getState ().enabled)
						z = true;
				}
				return z;
				
			default:
				// Any kind outside 0 to 10 lands here.
				return ((WeatherPreferences) ctx.backupHost).isEnabled();
		}
	}
}
