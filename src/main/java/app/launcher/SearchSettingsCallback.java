/*
 * Callback that fills a search settings UI, with the mode fixed at construction choosing between
 * two builders. Mode 0 takes a PreferenceListBuilder and adds a category and rows for web
 * suggestions, contact search, optional Sesame integration, smart suggestions, calculator and the
 * home search gesture, each reading its state from the shared AppComponents3. Any other mode takes
 * a PreferenceDialogBuilder and builds the contact search dialog with a permission switch. Both
 * paths return VoidResult.INSTANCE, and an argument of the wrong builder type fails the cast.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;

public final class SearchSettingsCallback implements Function1 {
   // 0 builds the search settings list, any other value the contact search dialog
   public final int mode;
   public final AppComponents3 settings;

   public SearchSettingsCallback(AppComponents3 settings, int mode) {
      this.mode = mode;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.mode) {
         case 0:
            {
               // The cast assumes mode 0 is paired with a list builder; any other argument throws
               // ClassCastException.
               PreferenceListBuilder screen = (PreferenceListBuilder) argument;
               screen.compactItems = false;
               screen.showDividers = true;
               AppComponents3 components = this.settings;
               WebSearchProvider provider = components.webSearch.provider;
               Context context = screen.context;
               screen.addCategory(context.getText(R.string.pref_category_search), null);
               WebSearchSettings webSearch = components.webSearch;
               int descriptionRes;
               // With web search off, the generic description is shown. With it on, the provider's
               // own description is used, so an enabled search with a null provider throws
               // IllegalArgumentException.
               if (!webSearch.isEnabled()) {
                  descriptionRes = R.string.web_search_suggestions_description;
               } else {
                  if (provider == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  descriptionRes = provider.descriptionRes;
               }
               // Each row gets a fresh Object as its key, so keys differ on every build.
               Object webSearchKey = new Object();
               CharSequence webSearchTitle = context.getText(R.string.web_search_suggestions);
               CharSequence webSearchSummary = context.getText(descriptionRes);
               IconSpec webSearchIcon = screen.icon(R.drawable.ic_ip_act_travel_explore);
               boolean webSearchEnabled = webSearch.isEnabled();
               // SearchToggleAction indexes 0 to 3 tell apart the four switches this method
               // builds.
               SettingsItems.addSwitch(screen, webSearchKey, webSearchTitle, webSearchSummary, webSearchIcon,
                     new SearchToggleAction(components, 0), webSearchEnabled, 416);
               boolean contactSearchEnabled = components.contactSearch.isEnabled();
               // The summary warns of a missing permission only when contact search is on but
               // READ_CONTACTS is not granted. Otherwise it shows the short description.
               SettingsItems.addSwitch(screen, new Object(),
                     context.getText(R.string.contact_search),
                     contactSearchEnabled && !((AppSettings) components.permissions)
                     .hasPermission("android.permission.READ_CONTACTS")
                     ? context.getText(R.string.missing_permission)
                     : context.getString(R.string.contact_search_description_short),
                     screen.icon(R.drawable.ic_ip_act_user_circled),
                     new SearchToggleAction(components, 1), contactSearchEnabled, 416);
               SesameIntegration sesame = (SesameIntegration) components.sesame;
               // The Sesame row is added only when its availability is marked installed. Its
               // action receives the enabled state read here.
               if (sesame.availability.installed) {
                  boolean sesameEnabled = sesame.isEnabled();
                  SettingsItems.addSwitch(screen, new Object(),
                        context.getText(R.string.pref_sesame_integration),
                        context.getText(R.string.pref_sesame_integration_summary),
                        screen.icon(R.drawable.ic_ip_app_ninja_sesame_app_edge),
                        new SesameToggleAction(components, sesameEnabled), sesameEnabled, 288);
               }
               Object suggestionsKey = new Object();
               CharSequence suggestionsTitle = context.getText(R.string.smart_suggestions);
               CharSequence suggestionsSummary = context.getText(R.string.smart_suggestions_description);
               IconSpec suggestionsIcon = screen.icon(R.drawable.ic_ip_act_clean_up);
               SharedPreferences preferences = components.preferences;
               // Both this flag and the home search gesture default to true when the preference
               // has never been written.
               boolean suggestionsEnabled = preferences.getBoolean("dralalio.launcher.key.ENABLE_EMPTY_SEARCH_SUGGESTIONS",
                     true);
               SettingsItems.addSwitch(screen, suggestionsKey, suggestionsTitle, suggestionsSummary, suggestionsIcon,
                     new SearchToggleAction(components, 2), suggestionsEnabled, 416);
               // The calculator row is a plain item rather than a switch, with SimpleAction(1) as
               // its action.
               SettingsItems.addItem(screen, new Object(), context.getText(R.string.calculator),
                     SettingsItems.summaryText(screen, context.getText(R.string.calculator_description),
                     null, 6), screen.icon(R.drawable.ic_ip_cat_calculator),
                     new SimpleAction(1), false, 976);
               Object gestureKey = new Object();
               CharSequence gestureTitle = context.getText(R.string.pref_search_gesture);
               CharSequence gestureSummary = context.getText(R.string.pref_search_gesture_summary);
               IconSpec gestureIcon = screen.icon(R.drawable.ic_ip_act_arrow_upward);
               boolean gestureEnabled = preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true);
               SettingsItems.addSwitch(screen, gestureKey, gestureTitle, gestureSummary, gestureIcon,
                     new SearchToggleAction(components, 3), gestureEnabled, 416);
               return VoidResult.INSTANCE;
            }
         default:
            {
               // Reached for every mode other than 0, so the argument must be a dialog builder.
               PreferenceDialogBuilder dialog = (PreferenceDialogBuilder) argument;
               Context context = dialog.context;
               dialog.setTitle(context.getText(R.string.contact_search));
               dialog.dismissible = true;
               // The contact search description and the permission details are joined with a blank
               // line between them.
               SpannableStringBuilder description = new SpannableStringBuilder();
               description.append(context.getText(R.string.contact_search_description));
               description.append('\n');
               description.append('\n');
               description.append(context.getText(R.string.permission_details_contacts));
               SettingsItems.addText(dialog, description, 6);
               AppComponents3 components = this.settings;
               boolean contactSearchEnabled = components.contactSearch.isEnabled();
               // The enabled state is read once and shared by the switch and the toggle. The
               // toggle and the permission request get the same components.
               ContactSearchToggle toggle = new ContactSearchToggle(contactSearchEnabled, components, null);
               ContactPermissionRequest request = new ContactPermissionRequest(components, null);
               SettingsItems.addPermissionSwitch(dialog, components.owner, components.launcher, contactSearchEnabled,
                     toggle, request, 8);
               return VoidResult.INSTANCE;
            }
      }
   }
}
