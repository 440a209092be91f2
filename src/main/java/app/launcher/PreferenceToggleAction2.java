/*
 * A Resolvable whose accepts call picks one of two actions by caseIndex, posts it to an event bus
 * and returns false in both cases. Case 0 builds a ThemeConfig from the host's codecs and posts an
 * ActionLambda3 holding it through the auth service. Any other index reads the stored dark text
 * mode and posts a DarkTextAction to the theme controller's dispatcher. The preferenceHolder
 * argument is never read.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeManager;

public final class PreferenceToggleAction2 implements Resolvable {

   public final int caseIndex;
   public final BackupSection host;


   public PreferenceToggleAction2(BackupSection host, int caseIndex) {
      this.caseIndex = caseIndex;
      this.host = host;
   }

   @Override
   public final boolean accepts(PreferencesAdapter.ViewHolder preferenceHolder) {
      switch(this.caseIndex) {
      case 0: {
         Codecs codecs = this.host.codecs;
         BroadcastHandler handler = codecs.handler;
         AuthService authService = codecs.authService;
         SharedPreferences preferences = codecs.preferences;
         ThemeConfig holder = new ThemeConfig(authService, handler, preferences, 21, false);
         ActionLambda3 action = new ActionLambda3(22, holder);
         ((EventBus)authService).post(action);
         return false;
      }
      default: {
         ThemeModeController themeModeController = (ThemeModeController)this.host.themeModeController;
         // Falls back to 0 when the key has never been stored.
         int mode = ((ThemeManager)themeModeController.themeStore).preferences.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
         DarkTextAction action = new DarkTextAction(mode, themeModeController);
         ((EventBus)themeModeController.dispatcher).post(action);
         return false;
      }
      }
   }
}
