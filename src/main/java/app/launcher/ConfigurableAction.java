/*
 * Bundles several unrelated one-argument callbacks into a single Function1 whose behaviour is
 * chosen by kind. The values first and second are captured for that kind. invoke casts first,
 * second and its own argument to the types its branch expects, so a mismatched combination fails
 * with ClassCastException. Most branches act for their side effect and return Unit. Kind 6 returns
 * the resolver's result, and any kind outside 0 to 6 returns a new list of entries.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class ConfigurableAction implements Function1 {
    /**
     * Values 0 to 6 have their own branches; every other value, including negative ones, runs the
     * list-mapping default.
     */
    public final int kind;
    /**
     * first and second hold the values captured for the chosen kind, and invoke casts them to that
     * branch's types.
     */
    public final Object first;
    public final Object second;

    public ConfigurableAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // app.launcher.Action
    public final Object invoke(Object input) {
        Unit kotlinUnit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ((ItemProcessor) first).helper.processItems((SQLiteConnection) input, (ArrayList) second);
                return kotlinUnit;
            case 1:
                // The input is the bottom sheet to fill. Entries are added in the order the code
                // runs, so the terms message and values hint come before the optional changes hint
                // and the accept message.
                SupportDialogState bottomSheet = (SupportDialogState) input;
                bottomSheet.cancelable = true;
                bottomSheet.setTitle(bottomSheet.context.getText(R.string.accept_new_terms_dialog_title), null);
                bottomSheet.requestCode = R.drawable.ic_ip_act_file;
                bottomSheet.cancelOnOutside = true;
                Dialogs.addMessage(bottomSheet, bottomSheet.context.getText(R.string.accept_new_terms_dialog_message), false, 14);
                Dialogs.addActionButton(bottomSheet, new Object(), bottomSheet.context.getText(R.string.accept_new_terms_dialog_values_hint_title), bottomSheet.context.getText(R.string.accept_new_terms_dialog_values_hint_message), bottomSheet.createNumberedItem(R.drawable.ic_ip_act_shield), null, false, 880);
                TermsInfo termsInfo = (TermsInfo) first;
                String changesUrl = termsInfo.changesUrl;
                ShortcutAnimator shortcutAnimator = (ShortcutAnimator) second;
                // The changes hint and its help-page link are added only when the terms carry a
                // changes URL.
                if (changesUrl != null) {
                    Object hintKey = new Object();
                    CharSequence changesTitle = bottomSheet.context.getText(R.string.accept_new_terms_dialog_changes_hint_title);
                    CharSequence changesMessage = bottomSheet.context.getText(R.string.accept_new_terms_dialog_changes_hint_message);
                    CharSequence helpLabel = bottomSheet.context.getText(R.string.button_open_help_page);
                    Context resourceContext = bottomSheet.context;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(changesMessage);
                    spannableStringBuilder.append((CharSequence) "\n");
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append((CharSequence) "?");
                    // Worked example: a 20-character message plus the newline puts the question
                    // mark at index 21, so afterQuestionMark is 22 and the spacer sits at 22. A
                    // 9-character help label then spans 23 to 32 (end exclusive), which is the
                    // range the click span gets.
                    int afterQuestionMark = spannableStringBuilder.length();
                    spannableStringBuilder.append((char) 8239);
                    spannableStringBuilder.append(helpLabel);
                    // the link label starts after the question mark and the narrow space
                    spannableStringBuilder.setSpan(new ClickSpan(new SpanAction(17)), afterQuestionMark + 1, helpLabel.length() + afterQuestionMark + 1, 17);
                    Drawable drawable = resourceContext.getDrawable(R.drawable.ic_unthemed_launch);
                    // Attaches the drawable to the single question-mark character, from length to
                    // length + 1.
                    spannableStringBuilder.setSpan(new CenteredImageSpan(drawable, 1.2f, true), length, length + 1, 17);
                    Dialogs.addActionButton(bottomSheet, hintKey, changesTitle, spannableStringBuilder, bottomSheet.createNumberedItem(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs), new SwitchCallback(15, changesUrl, shortcutAnimator), false, 976);
                }
                bottomSheet.fullWidth = false;
                // The accept message wraps the same animator as the changes hint, through a
                // DispatchTask.
                Dialogs.addMessage(bottomSheet, AnimationHelper.makeAcceptAction(bottomSheet.context, termsInfo, bottomSheet.context.getString(R.string.button_accept), new DispatchTask(14, shortcutAnimator)), false, 10);
                Dialogs.showHint(bottomSheet, bottomSheet.context.getText(R.string.button_accept), null, 6);
                bottomSheet.addSecondaryButton(bottomSheet.context.getText(R.string.button_decide_later), null);
                return kotlinUnit;
            case 2:
                ModelWriter modelWriter = (ModelWriter) second;
                AppDetailRecord appDetailRecord = ((ComponentIcon) input).getRecord();
                // Copies the captured label onto the icon's record and persists it. A SQLException
                // is reported and swallowed, so invoke returns Unit whether or not the write
                // succeeded.
                appDetailRecord.label = ((LabelHolder) first).label;
                try {
                    modelWriter.write(appDetailRecord);
                    return kotlinUnit;
                } catch (SQLException e) {
                    ErrorReporter2.logException(e);
                    return kotlinUnit;
                }
            case 3:
                WallpaperSlot wallpaperSlot = (WallpaperSlot) input;
                WallpaperCompanion wallpaperCompanion = WallpaperCollectionActivity.Companion;
                WallpaperInfo info = (WallpaperInfo) second;
                WallpaperCollectionActivity context = (WallpaperCollectionActivity) first;
                // Replaces any loader the slot had pending with one built from the activity and
                // the captured wallpaper info.
                wallpaperSlot.pending = new WallpaperLoader(context, info);
                return kotlinUnit;
            case 4:
                DialogBuilder dialog = (DialogBuilder) input;
                dialog.setTitle(dialog.context.getText(R.string.weather_location_fixed));
                dialog.tag = "WEATHER_LOCATION";
                dialog.checkboxEnabled = true;
                String textInputHint = dialog.context.getString(R.string.weather_location_your_city_or_address);
                // Ref.ObjectRef is Kotlin's mutable box for a captured variable, so anything the
                // selection callback stores there is visible to the code that created this action.
                Dialogs.addTextInput(dialog, null, textInputHint, null, R.drawable.ic_ip_act_location, 113, null, null, new SelectionLambda(3, (Ref.ObjectRef) first, (WeatherRepository2) second), new ValidationLambda(2), 397);
                return kotlinUnit;
            case 5:
                ActivityContextProvider.openUrl((Context) first, (String) second);
                return kotlinUnit;
            case 6:
                ResolverHolder resolverHolder = (ResolverHolder) first;
                WidgetUpdate widgetUpdate = (WidgetUpdate) second;
                SQLiteConnection opener = (SQLiteConnection) input;
                // This is the only numbered branch that returns a value. The resolver's result for
                // the given connection and update is passed straight back.
                return resolverHolder.resolver.openWith(opener, widgetUpdate);
            default:
                ModelWriter itemWriter = (ModelWriter) input;
                Iterable iterable = (List) first;
                ArrayList arrayList = new ArrayList(CollectionsJVM.collectionCapacity(iterable, 10));
                // Maps each source item through the writer's mapper and lets the captured callback
                // see the mapped item and its update before the update becomes an entry. Results
                // keep source order, and an empty list yields an empty result.
                for (ListItem2 sourceItem : (Iterable<ListItem2>) iterable) {
                    ListItem2 listItem = (ListItem2) itemWriter.mapper.map(sourceItem);
                    WidgetUpdate update = listItem.getUpdate();
                    ((ItemUpdateCallback) second).invoke(listItem, update);
                    arrayList.add(itemWriter.toEntry(update));
                }
                return arrayList;
        }
    }
}
