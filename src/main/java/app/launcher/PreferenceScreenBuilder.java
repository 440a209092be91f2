/*
 * Collects preferences for one screen and turns them into a PreferenceScreen. Each added
 * preference is checked by key, kept in insertion order, indexed by non-empty key, and also listed
 * separately if it implements EventListener. build() opens the SharedPreferences named after the
 * package with a "_preferences" suffix, then drops the activity reference. A second build
 * therefore finds no activity and sets sharedPreferences to null, so build should be the last
 * call.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class PreferenceScreenBuilder extends PreferenceGroup {
   public SettingsActivity activity;
   public final HashMap preferencesByKey;
   public final ArrayList preferences;
   public final String preferencesName;
   public final ArrayList checkBoxPreferences;
   public SharedPreferences sharedPreferences;
   public boolean enabled;
   public boolean dirty;

   public PreferenceScreenBuilder(PreferenceScreenBuilder parent, String key) {
      // A child builder reuses the parent's activity only; it starts with its own empty
      // collections.
      this(parent.activity, key);
   }

   public PreferenceScreenBuilder(SettingsActivity activity) {
      this(activity, "root");
   }

   public PreferenceScreenBuilder(SettingsActivity activity, String key) {
      super(key);
      this.activity = activity;
      this.preferencesByKey = new HashMap();
      this.preferences = new ArrayList();
      this.checkBoxPreferences = new ArrayList();
      SettingsActivity currentActivity = this.activity;
      String packageName;
      if (currentActivity != null) {
         packageName = currentActivity.getPackageName();
      } else {
         packageName = null;
      }

      // With no activity or package name, the name falls back to "package_preferences".
      if (packageName == null) {
         packageName = "package";
      }

      StringBuilder nameBuilder = new StringBuilder();
      nameBuilder.append(packageName);
      nameBuilder.append("_preferences");
      this.preferencesName = nameBuilder.toString();
      this.enabled = true;
   }

   public final void addPreference(BasePreference preference) {
      String key = preference.key;
      // The key "root" is reserved for the top screen, so adding it always throws, with a message
      // built lazily from a factory.
      if (key.equals("root")) {
         ValueFactory messageFactory = ValueFactory.subScreenMessage;
         LazyValue message = new LazyValue(messageFactory);
         String text = (String)message.getValue();
         throw new UnsupportedOperationException(text);
      } else {
         // Empty keys are allowed only for PreferenceScreen instances, and those are never put in
         // the key map.
         if (key.length() == 0 && !(preference instanceof PreferenceScreen)) {
            throw new UnsupportedOperationException("Preference key may not be empty!");
         } else if (key.length() > 0 && this.preferencesByKey.put(key, preference) != null) {
            throw new UnsupportedOperationException("A preference with this key is already in the screen!");
         } else {
            this.preferences.add(preference);
            if (preference instanceof EventListener) {
               this.checkBoxPreferences.add(preference);
            }

         }
      }
   }

   public final PreferenceScreen build() {
      SharedPreferences prefs;
      if (this.activity != null) {
         String name = this.preferencesName;
         // Mode 0 is Context.MODE_PRIVATE.
         prefs = this.activity.getSharedPreferences(name, 0);
      } else {
         prefs = null;
      }

      this.sharedPreferences = prefs;
      this.activity = null;
      return new PreferenceScreen(this);
   }
}
