/*
 * Implements a one-argument function whose argument and target are cast according to mode. Mode 0
 * reads Cursor rows into the target list, modes 1 to 4 configure a DialogBuilder, and any other
 * mode configures a SupportDialogState sheet for weather units. Every branch returns
 * UnitValue.INSTANCE. The flag means something different in each mode: a value stored in each
 * contact, a toggle value, whether a learn-more button is shown, the lock-screen negative label,
 * the grant handler value, or the selected weather unit. Pairing a mode with the wrong argument or
 * target type fails with ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;

import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

// Shared callback whose behaviour is selected by mode: reading contacts or building one of several dialogs.
public final class MultiActionCallback implements Function1 {
   public final int mode;
   public final Object target;
   public final boolean flag;

   public MultiActionCallback(Object target, boolean flag, int mode) {
      this.mode = mode;
      this.target = target;
      this.flag = flag;
   }

   /**
    * Sets the same fields as the other constructor with the flag first, so callers can pass target
    * and flag in either order.
    */
   public MultiActionCallback(boolean flag, Object target, int mode) {
      this.mode = mode;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      // The mode field is final, so one instance always runs the same branch.
      switch(mode) {
      case 0: {
         Cursor cursor = (Cursor)arg;
         // Column indexes are resolved once before the loop rather than per row.
         int idColumn = cursor.getColumnIndex("");
         int lookupColumn = cursor.getColumnIndex("lookup");
         int nameColumn = cursor.getColumnIndex("display_name");

         // moveToNext advances from the cursor's current position; the cursor is neither reset nor
         // closed here, so the caller owns its position and lifetime.
         while(cursor.moveToNext()) {
            Long id;
            if (cursor.isNull(idColumn)) {
               id = null;
            } else {
               id = cursor.getLong(idColumn);
            }

            String lookupKey;
            if (cursor.isNull(lookupColumn)) {
               lookupKey = null;
            } else {
               lookupKey = cursor.getString(lookupColumn);
            }

            // Rows lacking an id or a lookup key are skipped; only the name may be missing.
            // Example: a row with id 5, lookup "k" and a null name adds ContactEntry(5, "", "k",
            // flag).
            if (lookupKey != null && id != null) {
               String name;
               if (cursor.isNull(nameColumn)) {
                  name = null;
               } else {
                  name = cursor.getString(nameColumn);
               }

               String displayName = name;
               if (name == null) {
                  displayName = "";
               }

               // The target must be an ArrayList; entries are appended in cursor order and
               // duplicates are not filtered.
               ContactEntry entry = new ContactEntry(id, displayName, lookupKey, flag);
               ((ArrayList) target).add(entry);
            }
         }

         return UnitValue.INSTANCE;
      }
      case 1: {
         DialogBuilder dialog = (DialogBuilder)arg;
         dialog.hasSwitch = true;
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.app_option_fab_use_niagara_icon));
         ActionScope scope = (ActionScope) target;
         dialog.setContentView(R.layout.dialog_content_niagara_fab, new ContentViewCallback(9, scope));
         Dialogs.setMessage(dialog, context.getText(R.string.app_option_fab_use_niagara_icon_description), 6);
         EmptyMarker7 marker = scope.marker;
         // The toggle continuation is bound to the same scope whose marker and changed values are
         // passed to the toggle, with flag as its value.
         SettingsToggleContinuation continuation = new SettingsToggleContinuation(scope, null, 1);
         Dialogs.addPreferenceToggle(dialog, marker, scope.changed, this.flag, null, continuation, 24);
         return UnitValue.INSTANCE;
      }
      case 2: {
         DialogBuilder dialog = (DialogBuilder)arg;
         ShortcutAction2 shortcut = (ShortcutAction2)target;
         dialog.setTitle(shortcut.message);
         DialogCheckboxCallback checkboxCallback = new DialogCheckboxCallback(shortcut, dialog, null);
         dialog.setCheckboxCallback(false, true, checkboxCallback);
         Context context = dialog.context;
         Dialogs.setMessage(dialog, context.getText(R.string.error_shortcut_not_available), 6);
         CharSequence buttonText;
         // When flag is set, the positive button gets a settings-link action and the cancel button
         // is cleared; otherwise a plain Okay button with no action is shown.
         if (flag) {
            buttonText = context.getText(R.string.button_learn_more);
            SettingsLinkAction linkAction = new SettingsLinkAction(3, 1, null);
            Dialogs.setTitleAndIcon(dialog, buttonText, null, false, false, linkAction, 30);
            dialog.setCancelButton(null);
         } else {
            buttonText = context.getText(R.string.button_okay);
            Dialogs.setTitleAndIcon(dialog, buttonText, null, false, false, null, 62);
         }

         return UnitValue.INSTANCE;
      }
      case 3: {
         DialogBuilder dialog = (DialogBuilder)arg;
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.pref_lock_screen_implementation));
         dialog.hasSwitch = true;
         EnableSettingListener contentCallback = new EnableSettingListener(25);
         dialog.setContentView(R.layout.dialog_content_enable_setting, contentCallback);
         CharSequence message = ShapeBase.buildAccessibilityText(dialog.context, R.string.concatenation_double_newline, R.string.accessibility_service_disabled_v2, R.string.accessibility_service_summary_v2, null, null, 24);
         Dialogs.setMessage(dialog, message, 6);
         LockScreenActionManager manager = (LockScreenActionManager)target;
         int negativeText;
         // Example: if the lock-screen action is disabled and flag is true, the negative label is
         // Keep disabled; if the action is enabled or flag is false, it is Disable.
         if (!manager.isLockScreenActionEnabled() && flag) {
            negativeText = R.string.button_keep_disabled;
         } else {
            negativeText = R.string.button_disable;
         }

         CharSequence positiveText = context.getText(R.string.button_i_understand);
         Dialogs.setTitleAndIcon(dialog, positiveText, null, false, false, null, 62);
         // The negative label is added with no action attached.
         Dialogs.setMessageText(dialog, context.getText(negativeText), null, 6);
         return UnitValue.INSTANCE;
      }
      case 4: {
         DialogBuilder dialog = (DialogBuilder)arg;
         HostActivity activity = dialog.context;
         CharSequence message = DialogActions.bindText(activity, R.string.dialog_permission_required_nearby_devices_music, dialog, R.string.permission_details_nearby_devices);
         Dialogs.setMessage(dialog, message, 6);
         CharSequence grantText = activity.getText(R.string.button_grant_permission);
         boolean value = flag;
         MediaPermissionController controller = (MediaPermissionController)target;
         // The grant handler captures the controller and flag, so the button acts on this
         // controller.
         ViewClickHandler grantHandler = new ViewClickHandler(controller, value, null, 1);
         Dialogs.setTitleAndIcon(dialog, grantText, null, false, false, grantHandler, 30);
         // If the controller's permission store still has pending entries, the second button is
         // Disable with a DisableAction; with none pending it is a plain Cancel.
         if (!controller.permissionStore.pending.isEmpty()) {
            DisableAction disableAction = new DisableAction(controller, null, 1);
            Dialogs.setMessageText(dialog, activity.getText(R.string.button_disable), disableAction, 2);
         } else {
            Dialogs.setMessageText(dialog, activity.getText(R.string.button_cancel), null, 6);
         }

         return UnitValue.INSTANCE;
      }
      default: {
         // Reached for any mode other than 0 to 4, such as 5 or -1.
         SupportDialogState sheet = (SupportDialogState)arg;
         Context context = sheet.context;
         CharSequence title = context.getText(R.string.pref_weather_units);
         sheet.setTitle(title, null);
         CharSequence metricText = context.getText(R.string.weather_unit_metric);
         // Tiles are keyed Boolean.TRUE for metric and Boolean.FALSE for imperial, so the boolean
         // flag lines up with these keys when passed to refreshMatching.
         Dialogs.addSwitchTile(sheet, Boolean.TRUE, metricText, null, null, null, null, false, false, null, null, 1020);
         CharSequence imperialText = context.getText(R.string.weather_unit_imperial);
         Dialogs.addSwitchTile(sheet, Boolean.FALSE, imperialText, null, null, null, null, false, false, null, null, 1020);
         boolean selected = flag;
         sheet.refreshMatching(selected);
         WeatherRepository2 repository = (WeatherRepository2)target;
         // The callback captures the initial selection and the repository; hasIcon is cleared only
         // after the tiles are added.
         PreferenceToggleAction toggleAction = new PreferenceToggleAction(selected, repository);
         sheet.callback = toggleAction;
         sheet.hasIcon = false;
         return UnitValue.INSTANCE;
      }
      }
   }
}
