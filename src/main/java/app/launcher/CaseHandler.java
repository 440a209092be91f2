/*
 * Runs one of a set of numbered actions when called as a Function1: text-format builder steps,
 * vibration patterns, dialog and sheet setups, JSON extraction, string and number transforms,
 * Widget table reads and deletes, a presenter refresh, and a label with an inline icon. The case
 * is fixed when the handler is built, and invoke casts the argument to the type that case expects.
 * A wrong argument type fails with ClassCastException. Cases that only configure their argument
 * return Unit; the others return the value they build.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

// A single action class whose behaviour is selected by caseId.
public final class CaseHandler implements Function1 {
    /**
     * Fixed at construction; values 0 through 20 pick a case in invoke, and any other value falls
     * to the default branch.
     */
    public final int caseId;

    public CaseHandler(int i) {
        this.caseId = i;
    }

    /**
     * The LazyOrder argument is never read; this constructor always builds the Widget query
     * handler, case 17.
     */
    public CaseHandler(LazyOrder lazyOrder) {
        this.caseId = 17;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                // Applies the GMT zone to the builder together with NumericValue 25.
                ObjectDecoder.setZone((TextBuilder) obj, "GMT", new NumericValue(25));
                return Unit.INSTANCE;
            case 1: {
                TextBuilder builder = (TextBuilder) obj;
                TimeZones padding = TimeZones.DEFAULT;
                // Appends an hours field with the default padding, then runs applyActions with
                // NumericValue 23 in the array and NumericValue 24 passed alongside.
                builder.appendCatchupWithoutTimeZone(new FormatStructure(new HoursDirective(padding)));
                ObjectDecoder.applyActions(builder, new Function1[]{new NumericValue(23)}, new NumericValue(24));
                return Unit.INSTANCE;
            }
            case 2:
                ObjectDecoder.appendChar((TextBuilder) obj, '-');
                return Unit.INSTANCE;
            case 3:
                ObjectDecoder.appendChar((TextBuilder) obj, ' ');
                return Unit.INSTANCE;
            case 4: {
                TextBuilder builder = (TextBuilder) obj;
                TextFormats.setMode(builder, 2);
                return Unit.INSTANCE;
            }
            case 5: {
                VibrationPlayer player = (VibrationPlayer) obj;
                // Queues two primitives in a row, ids 5 then 6, both with 0.1 and a final argument
                // of 0.
                player.addPrimitive(0.1f, 5, 0);
                player.addPrimitive(0.1f, 6, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) obj;
                WallpaperCollectionCompanion companion = WallpaperCollectionActivity.Companion;
                // Only the view's context is used, to open the help page.
                Context context = view.getContext();
                ActivityContextProvider.openUrl(context, "https://help.app-support.example/article/59-klwp-integration");
                return Unit.INSTANCE;
            }
            case 7: {
                DialogBuilder dialog = (DialogBuilder) obj;
                HostActivity activity = dialog.child;
                // Notice dialog about the weather location with a single okay button bound to the
                // notice text.
                dialog.setTitle(activity.getText(R.string.weather_location));
                dialog.dialogTag = "WEATHER_LOCATION";
                Dialogs.setTitleAndIcon(dialog, StringHelpers.bindText(activity, R.string.weather_location_notice, dialog, 6, R.string.button_okay), null, false, false, null, 62);
                dialog.setCancelButton(null);
                return Unit.INSTANCE;
            }
            case 8: {
                DialogBuilder dialog = (DialogBuilder) obj;
                HostActivity activity = dialog.child;
                // Same single-button shape as the weather notice, but the button uses the
                // change-settings label and carries a SettingsLinkAction instead of a null action.
                Dialogs.setMessage(dialog, StringHelpers.bindTitledText(activity, R.string.turn_on_location_title, dialog, R.string.turn_on_location_message), 6);
                Dialogs.setTitleAndIcon(dialog, activity.getText(R.string.button_change_settings), null, false, false, new SettingsLinkAction(3, 3, null), 30);
                dialog.setCancelButton(null);
                return Unit.INSTANCE;
            }
            case 9: {
                Value value = (Value) obj;
                JsonHelper helper = JsonUtil.HELPER;
                // The argument must be a JSON array whose element at index 1 is itself an array;
                // otherwise typeMismatch reports the actual value against JsonArray. A list with
                // fewer than two elements throws IndexOutOfBoundsException from get(1).
                JsonArray jsonArray = (JsonArray) (value instanceof JsonArray ? value : null);
                if (jsonArray == null) {
                    JsonUtil.typeMismatch(value, "JsonArray");
                    throw null;
                }
                Value secondValue = (Value) jsonArray.elements.get(1);
                JsonArray innerArray = (JsonArray) (secondValue instanceof JsonArray ? secondValue : null);
                if (innerArray == null) {
                    JsonUtil.typeMismatch(secondValue, "JsonArray");
                    throw null;
                }
                // Capacity matches the inner array size, with 10 as the fallback; each element is
                // wrapped and its text taken, so an inner array of two values gives a list of
                // their two texts in order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(innerArray, 10));
                List<Value> list = innerArray.elements;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(JsonUtil.wrap((Value) iterator.next()).getText());
                }
                return arrayList;
            }
            case 10:
                return ((String) obj).toLowerCase(Locale.ROOT);
            case 11:
                // Raises a Double x to the power 1.5 and scales it by 2.5; for x = 4, 4^1.5 = 8
                // and 8 × 2.5 = 20.
                return Double.valueOf(Math.pow(((Double) obj).doubleValue(), 1.0d + 0.5d) * (1.0d + 1.5d));
            case 12: {
                DialogBuilder dialog = (DialogBuilder) obj;
                // Permission prompt for app-usage tracking: icon, a title formatted with the
                // feature name, the description, a grant button and a no-thanks button.
                Dialogs.scheduleUpdate(dialog, R.drawable.ic_ip_act_shield, 2);
                Context context = dialog.child;
                dialog.setTitle(context.getString(R.string.allow_dialog_title, context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)));
                Dialogs.setMessage(dialog, context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description), 6);
                Dialogs.setTitleAndIcon(dialog, context.getText(R.string.button_grant_permission), null, false, false, null, 62);
                Dialogs.setMessageText(dialog, context.getText(R.string.button_no_thanks), null, 6);
                return Unit.INSTANCE;
            }
            case 13: {
                SupportDialogState sheet = (SupportDialogState) obj;
                Context context = sheet.context;
                // Sheet with both cancel flags set, a thank-you paragraph, three icon-numbered
                // rows and a closing prompt; only the results and terms rows get a
                // HelpLinkHandler, and the plans row passes null.
                sheet.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
                sheet.requestCode = R.drawable.ic_ip_act_sapling;
                sheet.cancelOnOutside = true;
                sheet.cancelable = true;
                CharSequence text = context.getText(R.string.wellbeing_initiative_thank_you);
                CharSequence text2 = context.getText(R.string.wellbeing_initiative_contribution);
                // The thank-you and contribution texts are joined with one space; string
                // concatenation turns the CharSequences into plain Strings, which drops any
                // styling spans.
                Dialogs.addParagraph(sheet, text + " " + text2, false, 14);
                Dialogs.addActionButton(sheet, new Object(), context.getText(R.string.wellbeing_initiative_v2_migration_results_title), Dialogs.buildLearnMoreText(sheet, context.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6), sheet.createNumberedItem(R.drawable.ic_ip_act_search), new HelpLinkHandler(19), false, 976);
                Dialogs.addActionButton(sheet, new Object(), context.getText(R.string.wellbeing_initiative_v2_migration_plans_title), context.getText(R.string.wellbeing_initiative_v2_migration_plans_description), sheet.createNumberedItem(R.drawable.ic_ip_act_clean_up), null, false, 880);
                Dialogs.addActionButton(sheet, new Object(), context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title), Dialogs.buildLearnMoreText(sheet, context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6), sheet.createNumberedItem(R.drawable.ic_ip_act_file), new HelpLinkHandler(20), false, 976);
                Dialogs.addParagraph(sheet, context.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), false, 14);
                Dialogs.showHint(sheet, context.getText(R.string.button_sure), null, 6);
                sheet.addSecondaryButton(context.getText(R.string.button_no_thanks), null);
                return Unit.INSTANCE;
            }
            case 14: {
                DialogBuilder dialog = (DialogBuilder) obj;
                HostActivity activity = dialog.child;
                dialog.setTitle(activity.getText(R.string.thank_you));
                Dialogs.scheduleUpdate(dialog, R.drawable.ic_ip_act_heart, 2);
                // Thank-you dialog with a heart icon and one okay button; unlike cases 7 and 15,
                // it does not call setCancelButton.
                Dialogs.setTitleAndIcon(dialog, StringHelpers.bindText(activity, R.string.wellbeing_initiative_thank_you, dialog, 6, R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            }
            case 15: {
                DialogBuilder dialog = (DialogBuilder) obj;
                HostActivity activity = dialog.child;
                dialog.setTitle(activity.getText(R.string.are_you_sure));
                Dialogs.scheduleUpdate(dialog, R.drawable.ic_ip_act_sapling, 2);
                // Same shape as case 14, with a sapling icon and a confirm button, plus
                // setCancelButton(null) as in case 7.
                Dialogs.setTitleAndIcon(dialog, StringHelpers.bindText(activity, R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice, dialog, 6, R.string.button_confirm), null, false, false, null, 62);
                dialog.setCancelButton(null);
                return Unit.INSTANCE;
            }
            case 16: {
                VibrationPlayer vibrate = (VibrationPlayer) obj;
                // i runs from 0 through 8 inclusive, so nine identical primitives are queued, each
                // with 0.15, 8 and 100.
                for (int i = 0; i <= 8; i++) {
                    vibrate.addPrimitive(0.15f, 8, 100);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Reads every Widget row in ascending id order into WidgetUpdate objects; an empty
                // table gives an empty list.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Widget ORDER BY id ASC");
                try {
                    // Column positions are resolved once before the row loop, so a missing column
                    // throws here rather than partway through the rows.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "package_name");
                    int classNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "class_name");
                    int userIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                    int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_stamp");
                    int widgetIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "widget_id");
                    int labelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
                    int normalizedLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "normalized_label");
                    int sectionLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section_label");
                    int widthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
                    int heightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
                    int flagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flags");
                    int alignmentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alignment");
                    ArrayList widgets = new ArrayList();
                    while (statement.step()) {
                        // Integer columns are read as long and narrowed with an int cast, which
                        // keeps only the low 32 bits of an out-of-range value; user and time_stamp
                        // stay long.
                        int id = (int) statement.getLong(idIndex);
                        String packageName = statement.getText(packageNameIndex);
                        String className = statement.getText(classNameIndex);
                        long user = statement.getLong(userIndex);
                        long timeStamp = statement.getLong(timeStampIndex);
                        int widgetId = (int) statement.getLong(widgetIdIndex);
                        String label = statement.getText(labelIndex);
                        // The normalized_label text becomes an AppCategory through CategoryParser
                        // rather than being kept as a string.
                        AppCategory category = CategoryParser.parse(statement.getText(normalizedLabelIndex));
                        String sectionLabel = statement.getText(sectionLabelIndex);
                        int width = (int) statement.getLong(widthIndex);
                        WidgetUpdate widgetUpdate = new WidgetUpdate(id, packageName, className, user, timeStamp, widgetId, label, category, sectionLabel, width, (int) statement.getLong(heightIndex), (int) statement.getLong(flagsIndex));
                        // Alignment is not a constructor argument, so it is set on the new object
                        // before the object joins the list.
                        widgetUpdate.alignment = (int) statement.getLong(alignmentIndex);
                        widgets.add(widgetUpdate);
                    }
                    return widgets;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                // A single step runs the DELETE, which has no WHERE clause and so removes every
                // Widget row; the statement is closed in finally as in case 17.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM Widget ");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 19:
                ((Presenter) obj).refresh();
                return Unit.INSTANCE;
            case 20: {
                Context context = (Context) obj;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The single space carries the icon span so the drawable renders in its place; a
                // separator character and the app name string follow.
                spannableStringBuilder.append(" ", IconSpans.create(context, R.drawable.ic_ip_app_dralalio_launcher), 0);
                spannableStringBuilder.append((char) 8239);
                spannableStringBuilder.append((CharSequence) context.getString(R.string.niagara_launcher));
                return spannableStringBuilder;
            }
            default: {
                // Any caseId outside 0 to 20 lands here; the argument must still cast to
                // WrappedValue, and the result is always true.
                WrappedValue value = (WrappedValue) obj;
                return Boolean.TRUE;
            }
        }
    }
}
