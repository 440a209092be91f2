/*
 * Each invocation casts its argument to the builder type for the variant, fills it with texts,
 * icons and controls, and returns Unit. Variant 0 fills a reporting dialog, 1 the app
 * categorization sheet, 2 a confirmation for disabling categorization, 3 the digital wellbeing
 * sheet, and any other value a sheet of three switches. Current values come from the analytics and
 * wellbeing settings, the config reporting flag, and a shared preference read with a false
 * default.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Fills the privacy dialogs and sheets; variant picks which one is built.
public final class RefreshTask implements Function1 {
   /**
    * Selects the branch in invoke; any value other than 0 to 3 falls through to the switch sheet.
    */
   public final int variant;
   /**
    * Supplies config, settings and preferences, and is passed into each toggle, switch and action
    * callback built here.
    */
   public final FlagHolder state;

   public RefreshTask(FlagHolder state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      FlagHolder state = this.state;
      switch (variant) {
         case 0: {
            // A builder of the wrong type for this variant throws ClassCastException here.
            DialogBuilder dialog = (DialogBuilder) o;
            // The header pairs the title and summary with the config reporting flag, and the
            // toggle shows the analytics state with changes going to a ToggleAction built with 1.
            dialog.setHeader(DialogTexts.titleWithSummary(dialog.context,
                  R.string.share_error_and_usage_reports, dialog, R.string.share_error_and_usage_reports_summary),
                  state.config.reporting.value);
            dialog.setToggle(((AnalyticsSettings) state.analytics).isEnabled(), null,
                  new ToggleAction(state, null, 1));
            return unit;
         }
         case 1: {
            InfoSheet sheet = (InfoSheet) o;
            Context context = sheet.context;
            sheet.setTitle(context.getText(R.string.app_categorization_title), null);
            sheet.showClose = true;
            // This is the same tag that variant 2 sets on the disable confirmation.
            sheet.tag = "APP_CATEGORIZATION";
            // The three items share the same trailing arguments, and the section added between
            // them separates the two notice items from the feature list.
            SheetItems.addItem(sheet, 0,
                  context.getString(R.string.app_categorization_notice_data),
                  context.getString(R.string.app_categorization_notice_data_description_2),
                  sheet.icon(R.drawable.ic_ip_act_globe), null, false, 880);
            SheetItems.addItem(sheet, 1,
                  context.getString(R.string.app_categorization_notice_privacy),
                  context.getString(R.string.app_categorization_notice_privacy_description_2),
                  sheet.icon(R.drawable.ic_ip_act_shield), null, false, 880);
            SheetItems.addSection(sheet,
                  context.getString(R.string.features_using,
                  context.getText(R.string.app_categorization_title)));
            SheetItems.addItem(sheet, 2, context.getString(R.string.icon_assistant),
                  context.getString(R.string.app_categorization_usage_icon_assistant_description),
                  sheet.icon(R.drawable.ic_ip_act_pen_tool), null, false, 880);
            sheet.addLink(context.getText(R.string.button_learn_more),
                  new LinkClickListener(3, 0, null));
            sheet.addDivider();
            // The toggle reflects the stored categorization permission, which is false when the
            // key is absent, and routes changes to a ToggleAction built with 0.
            sheet.setToggle(state.preferences.sharedPreferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
                  false), null, new ToggleAction(state, null, 0));
            return unit;
         }
         case 2: {
            DialogBuilder dialog = (DialogBuilder) o;
            Context context = dialog.context;
            dialog.setTitle(context.getText(R.string.are_you_sure));
            // finish(null) runs only after the title, message, tag and button have been added.
            SheetItems.addMessage(dialog,
                  context.getString(R.string.app_categorization_disable_warning), 6);
            dialog.tag = "APP_CATEGORIZATION";
            // The dialog offers this one button, which runs a ConfirmAction with the shared state.
            SheetItems.addButton(dialog, context.getText(R.string.button_i_understand), null,
                  false, false, new ConfirmAction(state, null, 0), 30);
            dialog.finish(null);
            return unit;
         }
         case 3: {
            InfoSheet sheet = (InfoSheet) o;
            Context context = sheet.context;
            sheet.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
            sheet.headerIcon = R.drawable.ic_ip_act_sapling;
            sheet.showHeaderIcon = true;
            sheet.showClose = true;
            sheet.setDescription(sheet.context.getText(R.string.wellbeing_initiative_v2_overall_goal),
                  "https://help.app.example/article/120-digital-wellbeing-initiative");
            // Static helpers on FlagHolder add the initiative section and notes before the
            // opt-in-dependent actions.
            FlagHolder.addInitiativeSection(sheet);
            FlagHolder.addInitiativeNotes(sheet);
            // not opted in yet: offer joining, otherwise offer the data request and opting out
            if (!((WellbeingSettings) state.wellbeing).isOptedIn()) {
               SheetItems.addAction(sheet,
                     context.getText(R.string.button_count_me_in), new OptInAction(state, null, 0), 2);
               SheetItems.addAction(sheet,
                     context.getText(R.string.button_no_thanks), new SheetAction(state, null, 2), 2);
            } else {
               SheetItems.addAction(sheet,
                     context.getText(R.string.analytics_request_data), new SheetAction(state, null, 3), 2);
               // When the user is opted in, the toggle starts on, and a ToggleAction built with 2
               // handles its changes.
               sheet.setToggle(true, null, new ToggleAction(state, null, 2));
            }
            return unit;
         }
         default: {
            InfoSheet sheet = (InfoSheet) o;
            Context context = sheet.context;
            sheet.setTitle(context.getText(R.string.analytics), null);
            CharSequence text = context.getText(R.string.share_error_and_usage_reports);
            // Each switch gets a preference key string, an icon, its current value and a
            // SwitchListener numbered 2, 0 or 1. The listener numbers do not follow the row order.
            boolean z = ((AnalyticsSettings) state.analytics).isEnabled();
            SheetItems.addSwitch(sheet, "dralalio.launcher.key.ANALYTICS", text, null,
                  sheet.icon(R.drawable.ic_ip_act_tracking),
                  new SwitchListener(state, 2), z, 420);
            boolean z1 = ((WellbeingSettings) state.wellbeing).isOptedIn();
            SheetItems.addSwitch(sheet,
                  "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION",
                  context.getText(R.string.digital_wellbeing_initiative), null,
                  sheet.icon(R.drawable.ic_ip_act_sapling), new SwitchListener(state, 0),
                  z1, 420);
            CharSequence text1 = context.getText(R.string.app_categorization_title);
            // Because the default is false, the categorization switch shows off when the key has
            // never been stored.
            boolean z2 = state.preferences.sharedPreferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
                  false);
            SheetItems.addSwitch(sheet, "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
                  text1, null, sheet.icon(R.drawable.ic_ip_act_category),
                  new SwitchListener(state, 1), z2, 420);
            return unit;
         }
      }
   }
}
