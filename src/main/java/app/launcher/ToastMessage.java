/*
 * Implements one Function1 whose invoke picks a branch by taskId: some branches treat the receiver
 * as a SQLiteConnection and run one prepared statement against the App, CustomIcon, Shortcut,
 * Purchase or SimilarApp tables, and others treat it as a dialog builder and fill in its title,
 * message and buttons from string resources. Each instance holds a single argument string. That
 * string is either bound as the SQL parameter or placed into the dialog text. The receiver must
 * match the type that the chosen branch casts to, otherwise a ClassCastException is thrown. Every
 * prepared statement is closed in a finally block, and failures leave through rethrow unwrapped.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

// Runs one of several database queries or dialog setups, picked by taskId, with argument as input.
public final class ToastMessage implements Function1 {
  /**
   * Selects the branch in invoke. Values 0 to 17 have their own case, and any other value falls to
   * the default case.
   */
  public final int taskId;
  /**
   * Input shared by all branches: a package name, icon key, purchase token or text, depending on
   * the case.
   */
  public final String argument;

  /**
   * The string comes first and the task id second, which is the reverse of the field order.
   */
  public ToastMessage(String argument, int taskId) {
    this.taskId = taskId;
    this.argument = argument;
  }

  /**
   * Returns Unit for deletes and dialog setup, and the query result for reads. The result is a
   * Long, an Integer, an ArrayList or a PendingEvent, which may be null. The default case returns
   * the argument itself.
   */
  @Override public final Object invoke(Object receiver) {
    Unit unit = Unit.INSTANCE;
    String str = this.argument;

    // The try spans the whole switch, so an exception from any case reaches the same catch after
    // that case's finally has closed its statement.
    try {
      switch (this.taskId) {
        case 0: {
          // ORDER BY user with LIMIT 1 keeps only the row with the lowest user value when one
          // package has several App rows.
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        SELECT categories FROM App\n        WHERE package_name = (?)\n        ORDER BY user\n        LIMIT 1\n        ");

          try {
            statement.bindText(1, str);
            // When no row matches, the result is 0L, so a missing package and a categories value
            // of zero give the same answer.
            long categories = statement.step() ? statement.getLong(0) : 0L;
            return categories;
          } finally {
            statement.close();
          }
        }

        case 1: {
          // EXISTS yields exactly one row holding 1 or 0. An app counts only if none of the bits
          // in the mask 768 are set in its flags.
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        SELECT EXISTS(\n            SELECT 1 FROM App\n            WHERE package_name = (?)\n                AND flags & 768 = 0\n        )\n        ");

          try {
            statement.bindText(1, str);
            // The 0 fallback covers only a step that yields no row. The normal answer comes from
            // the EXISTS value.
            int exists = statement.step() ? (int) statement.getLong(0) : 0;
            return exists;
          } finally {
            statement.close();
          }
        }

        case 2: {
          // LIKE lets the argument carry % or _ wildcards. A second branch also matches rows whose
          // launcher_ippn has the fixed prefix shown and equals their own source_ippn, whatever
          // the argument is. Rows with bit 1 of flags set are excluded.
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        SELECT * FROM CustomIcon\n        WHERE flags & 1 == 0\n            AND (\n                    launcher_ippn LIKE (?)\n                    OR (launcher_ippn LIKE '~nld.%' AND source_ippn = launcher_ippn)\n                )\n        ORDER BY timestamp ASC\n        ");

          try {
            statement.bindText(1, str);
            // SELECT * gives no fixed column order, so each index is looked up by name once,
            // before the row loop.
            int idColumn = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int resourceNameColumn = SQLiteStatementUtil.getColumnIndex(statement, "icon_resource_name");
            int packageNameColumn = SQLiteStatementUtil.getColumnIndex(statement, "icon_package_name");
            int classNameColumn = SQLiteStatementUtil.getColumnIndex(statement, "icon_class_name");
            int sourceIppnColumn = SQLiteStatementUtil.getColumnIndex(statement, "source_ippn");
            int launcherIppnColumn = SQLiteStatementUtil.getColumnIndex(statement, "launcher_ippn");
            int flagsColumn = SQLiteStatementUtil.getColumnIndex(statement, "flags");
            int timestampColumn = SQLiteStatementUtil.getColumnIndex(statement, "timestamp");
            int itemIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "item_id");
            int itemTypeColumn = SQLiteStatementUtil.getColumnIndex(statement, "item_type");
            ArrayList icons = new ArrayList();
            while (statement.step()) {
              long iconId = statement.getLong(idColumn);
              // Only the three icon_* columns are checked for SQL NULL. The other columns are read
              // directly.
              String resourceName = statement.isNull(resourceNameColumn) ? null : statement.getText(resourceNameColumn);
              String packageName = statement.isNull(packageNameColumn) ? null : statement.getText(packageNameColumn);
              String className = statement.isNull(classNameColumn) ? null : statement.getText(classNameColumn);
              String sourceIppn = statement.getText(sourceIppnColumn);
              String launcherIppn = statement.getText(launcherIppnColumn);
              int flags = (int) statement.getLong(flagsColumn);
              long timestamp = statement.getLong(timestampColumn);
              int id = (int) statement.getLong(itemIdColumn);
              // The item_id and item_type columns are combined into one Icon2 reference per row.
              Icon2 itemRef = new Icon2(id, (int) statement.getLong(itemTypeColumn));
              icons.add(new CustomIcon(iconId, itemRef, resourceName, packageName, className, sourceIppn, launcherIppn, flags, timestamp));
            }

            // Rows arrive oldest first because of ORDER BY timestamp ASC. When nothing matches,
            // the list is empty rather than null.
            return icons;
          } finally {
            statement.close();
          }
        }

        case 3: {
          // Unlike case 2, this uses exact equality, so wildcard characters in the argument match
          // only themselves.
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        SELECT * FROM CustomIcon\n        WHERE launcher_ippn = (?) AND flags & 1 == 0\n        ORDER BY timestamp ASC\n        ");

          try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int resourceNameColumn = SQLiteStatementUtil.getColumnIndex(statement, "icon_resource_name");
            int packageNameColumn = SQLiteStatementUtil.getColumnIndex(statement, "icon_package_name");
            int classNameColumn = SQLiteStatementUtil.getColumnIndex(statement, "icon_class_name");
            int sourceIppnColumn = SQLiteStatementUtil.getColumnIndex(statement, "source_ippn");
            int launcherIppnColumn = SQLiteStatementUtil.getColumnIndex(statement, "launcher_ippn");
            int flagsColumn = SQLiteStatementUtil.getColumnIndex(statement, "flags");
            int timestampColumn = SQLiteStatementUtil.getColumnIndex(statement, "timestamp");
            int itemIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "item_id");
            int itemTypeColumn = SQLiteStatementUtil.getColumnIndex(statement, "item_type");
            ArrayList icons = new ArrayList();
            while (statement.step()) {
              long iconId = statement.getLong(idColumn);
              String resourceName = statement.isNull(resourceNameColumn) ? null : statement.getText(resourceNameColumn);
              String packageName = statement.isNull(packageNameColumn) ? null : statement.getText(packageNameColumn);
              String className = statement.isNull(classNameColumn) ? null : statement.getText(classNameColumn);
              String sourceIppn = statement.getText(sourceIppnColumn);
              String launcherIppn = statement.getText(launcherIppnColumn);
              int flags = (int) statement.getLong(flagsColumn);
              long timestamp = statement.getLong(timestampColumn);
              int itemId = (int) statement.getLong(itemIdColumn);
              Icon2 itemRef = new Icon2(itemId, (int) statement.getLong(itemTypeColumn));
              icons.add(new CustomIcon(iconId, itemRef, resourceName, packageName, className, sourceIppn, launcherIppn, flags, timestamp));
            }

            return icons;
          } finally {
            statement.close();
          }
        }

        case 4: {
          // Counts matching icon rows per resource name and keeps the names that occur more than
          // once, most frequent first. For example, names a,a,a,b,b,c give [a, b].
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        SELECT C.icon_resource_name FROM CustomIcon C\n        JOIN Shortcut S ON C.item_id = S.id\n        WHERE S.type = 3\n            AND C.item_type = 2\n            AND C.launcher_ippn = (?)\n            AND C.source_ippn = (?)\n            AND C.icon_resource_name IS NOT NULL\n        GROUP BY C.icon_resource_name\n        HAVING COUNT(*) > 1\n        ORDER BY COUNT(*) DESC\n        ");

          try {
            statement.bindText(1, str);
            // The same argument fills both placeholders, so only rows whose launcher_ippn and
            // source_ippn both equal it are counted.
            statement.bindText(2, str);
            ArrayList resourceNames = new ArrayList();
            while (statement.step()) {
              // Column 0 is the only selected column. The IS NOT NULL filter means getText never
              // meets a NULL here.
              resourceNames.add(statement.getText(0));
            }

            return resourceNames;
          } finally {
            statement.close();
          }
        }

        case 5: {
          // Removes the rows with bit 1 of flags set that belong to any launcher_ippn other than
          // the argument. Rows for the argument itself are kept.
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        DELETE FROM CustomIcon\n        WHERE launcher_ippn != (?)\n            AND flags & 1 != 0\n        ");

          try {
            statement.bindText(1, str);
            // A single step runs the DELETE. No result row is read.
            statement.step();
            return unit;
          } finally {
            statement.close();
          }
        }

        case 6: {
          DialogBuilder dialog = (DialogBuilder) receiver;
          HostActivity context = dialog.context;
          // The title, a message built from two styled pieces (the argument and the literal
          // ".nlb"), and the okay text are applied in that order.
          dialog.setTitle(context.getText(R.string.backup_restore_failed));
          Dialogs.setMessage(dialog, TextFormatter.formatStyled(context, R.string.backup_restore_failed_cause_invalid_extension, new StyledText(str), new StyledText(".nlb")), 6);
          Dialogs.setTitleAndIcon(dialog, context.getText(R.string.button_okay), null, false, false, null, 62);
          return unit;
        }

        case 7: {
          SupportDialogState bottomSheet = (SupportDialogState) receiver;
          ContextThemeWrapper context = bottomSheet.context;
          // Builds the bottom sheet top to bottom: title, a prompt that includes the argument, a
          // second fixed description, the confirm text, and finally the cancel button.
          bottomSheet.setTitle(context.getText(R.string.restore_backup), null);
          Dialogs.addDescription(bottomSheet, TextFormatter.formatStyled(context, R.string.restore_backup_confirmation_prompt, new StyledText(str)), false, 14);
          Dialogs.addDescription(bottomSheet, context.getText(R.string.backup_restore_dialog_item_override_description), false, 14);
          Dialogs.showHint(bottomSheet, context.getText(R.string.button_confirm), null, 6);
          Dialogs.addCancelButton(bottomSheet);
          return unit;
        }

        case 8: {
          DialogBuilder dialog = (DialogBuilder) receiver;
          // In cases 8 and 9 the argument becomes the dialog title, and only the resource id of
          // the message differs between them.
          dialog.setTitle(str);
          Dialogs.setTitleAndIcon(dialog, DialogActions.updateTextSpan(dialog.context, R.string.backup_restore_failed_cause_invalid_file, dialog, 6, R.string.button_okay), null, false, false, null, 62);
          return unit;
        }

        case 9: {
          DialogBuilder dialog = (DialogBuilder) receiver;
          dialog.setTitle(str);
          Dialogs.setTitleAndIcon(dialog, DialogActions.updateTextSpan(dialog.context, R.string.backup_restore_failed_cause_invalid_user, dialog, 6, R.string.button_okay), null, false, false, null, 62);
          return unit;
        }

        case 10: {
          DialogBuilder dialog = (DialogBuilder) receiver;
          // The same argument goes to both the preview object and the SwitchCallback that binds it
          // into the inflated layout.
          ShortcutPreview viewBinder = new ShortcutPreview(str, null);
          dialog.setContentView(R.layout.dialog_content_shortcut_preview, new SwitchCallback(viewBinder, str));
          Dialogs.setTitleAndIcon(dialog, DialogActions.bindText(dialog.context, R.string.account_login_success_dialog_title, dialog, R.string.button_great), null, true, false, null, 58);
          return unit;
        }

        case 11: {
          DialogBuilder dialog = (DialogBuilder) receiver;
          Context context = dialog.context;
          dialog.setTitle(context.getText(R.string.error_unknown));
          // The argument is shown as the message text without any formatting.
          Dialogs.setMessage(dialog, str, 6);
          Dialogs.setTitleAndIcon(dialog, context.getText(R.string.button_okay), null, false, false, null, 62);
          return unit;
        }

        case 12: {
          // The token is bound as the parameter rather than concatenated into the SQL.
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("SELECT * FROM Purchase WHERE purchase_token = ?");
          // Declared outside the try so it can be returned after the finally has closed the
          // statement. It stays null when no purchase has this token.
          PendingEvent purchase = null;

          try {
            statement.bindText(1, str);
            int purchaseTokenColumn = SQLiteStatementUtil.getColumnIndex(statement, "purchase_token");
            int skuColumn = SQLiteStatementUtil.getColumnIndex(statement, "sku");
            int purchaseTimeColumn = SQLiteStatementUtil.getColumnIndex(statement, "purchase_time");
            int orderIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "order_id");
            int jwtColumn = SQLiteStatementUtil.getColumnIndex(statement, "jwt");
            int flagsColumn = SQLiteStatementUtil.getColumnIndex(statement, "flags");
            // Only the first row is read. Any further rows with the same token are ignored.
            if (statement.step()) {
              String purchaseToken = statement.getText(purchaseTokenColumn);
              String sku = statement.getText(skuColumn);
              long purchaseTime = statement.getLong(purchaseTimeColumn);
              String orderId = statement.getText(orderIdColumn);
              String jwt = null;
              // Only jwt is treated as nullable. The other columns are read directly.
              if (!statement.isNull(jwtColumn)) {
                jwt = statement.getText(jwtColumn);
              }

              int flags = (int) statement.getLong(flagsColumn);
              purchase = new PendingEvent(purchaseToken, sku, purchaseTime, orderId, jwt, flags);
            }
          } finally {
            statement.close();
          }

          return purchase;
        }

        case 13: {
          DialogBuilder dialog = (DialogBuilder) receiver;
          Context context = dialog.context;
          dialog.setTitle(context.getString(R.string.invite_gift_dialog_title));
          Dialogs.scheduleUpdate(dialog, R.drawable.ic_ip_act_ic_fluent_gift, 2);
          SpannableStringBuilder message = new SpannableStringBuilder();
          // The argument is first placed inside its own string resource, and that whole text is
          // then given a StyleSpan so it stands apart inside the outer message.
          SpannableString spannable = SpannableString.valueOf(context.getString(R.string.invite_reward_placeholder, str));
          StyleSpan span = new StyleSpan(1);
          spannable.setSpan(span, 0, spannable.length(), 17);
          // The styled text is inserted into the outer message through formatSpanned, so its span
          // survives into the builder.
          message.append(TextFormatter.formatSpanned(context, R.string.invite_gift_dialog_message, spannable));
          Dialogs.setMessage(dialog, new SpannedString(message), 6);
          Dialogs.setTitleAndIcon(dialog, context.getText(R.string.invite_gift_dialog_confirm), null, false, false, null, 62);
          // Adds a second text, "maybe later", after the confirm text.
          Dialogs.setMessageText(dialog, context.getText(R.string.button_maybe_later), null, 6);
          return unit;
        }

        case 14: {
          DialogBuilder dialog = (DialogBuilder) receiver;
          Context context = dialog.context;
          dialog.setTitle(context.getText(R.string.error_unknown));
          // The argument is substituted into the error message resource through getString format
          // arguments.
          Dialogs.setMessage(dialog, context.getString(R.string.secret_command_dialog_error_message, str), 6);
          Dialogs.setTitleAndIcon(dialog, context.getText(R.string.button_okay), null, false, false, null, 62);
          return unit;
        }

        case 15: {
          // Clears every SimilarApp row stored for this original package. Running it on a package
          // with no rows changes nothing.
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        DELETE FROM SimilarApp\n        WHERE original_app_package_name = (?)\n        ");

          try {
            statement.bindText(1, str);
            statement.step();
            return unit;
          } finally {
            statement.close();
          }
        }

        case 16: {
          // The results come back in stored similar_app_index order, so the list keeps the saved
          // ranking.
          SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        SELECT *\n        FROM SimilarApp\n        WHERE original_app_package_name = (?)\n        ORDER BY similar_app_index\n        ");

          try {
            statement.bindText(1, str);
            int originalPackageColumn = SQLiteStatementUtil.getColumnIndex(statement, "original_app_package_name");
            int similarPackageColumn = SQLiteStatementUtil.getColumnIndex(statement, "similar_app_package_name");
            int indexColumn = SQLiteStatementUtil.getColumnIndex(statement, "similar_app_index");
            int flagsColumn = SQLiteStatementUtil.getColumnIndex(statement, "flags");
            int timestampColumn = SQLiteStatementUtil.getColumnIndex(statement, "timestamp");
            ArrayList similarApps = new ArrayList();
            while (statement.step()) {
              String originalPackage = statement.getText(originalPackageColumn);
              String similarPackage = statement.getText(similarPackageColumn);
              int index = (int) statement.getLong(indexColumn);
              int flags = (int) statement.getLong(flagsColumn);
              long timestamp = statement.getLong(timestampColumn);
              // Each row becomes one SimilarAppEntity. An empty result gives an empty list.
              similarApps.add(new SimilarAppEntity(originalPackage, similarPackage, index, flags, timestamp));
            }

            return similarApps;
          } finally {
            statement.close();
          }
        }

        case 17: {
          DialogBuilder dialog = (DialogBuilder) receiver;
          dialog.setTitle(dialog.context.getText(R.string.analytics_request_data_successful_title));
          // The argument goes into a CopyTextAction, which is passed as the action next to the
          // open-link button text.
          Dialogs.setTitleAndIcon(dialog, DialogActions.updateTextSpan(dialog.context, R.string.analytics_request_data_successful_summary, dialog, 6, R.string.button_open_link), null, false, false, new CopyTextAction(str, null, 1), 30);
          // A null cancel button is passed explicitly after the other buttons have been set.
          dialog.setCancelButton(null);
          return unit;
        }

        default: {
          Context context = (Context) receiver;
          // Any taskId without a case returns the argument unchanged once the receiver has been
          // cast.
          return str;
        }
      }
    } catch (Throwable th) {
      // rethrow never returns. The throw keyword is here only so the compiler sees this path end.
      throw rethrow(th);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, and the cast is erased, so checked
    // exceptions pass through without a throws clause.
    throw (T) thrown;
  }
}
