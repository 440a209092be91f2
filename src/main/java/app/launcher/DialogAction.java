/*
 * Builds the content of four confirmation dialogs or sheets as a Kotlin function value, picking
 * the layout by an integer kind. Kinds 0 and 1 fill a DialogBuilder with vote-confirmation or
 * thank-you text built by joining the stored apps. Kind 2 lists app usage times in a
 * SupportDialogState, and any other kind lists apps as switch tiles for a full widget stack. The
 * receiver is mutated in place and Unit is returned.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Each instance pairs one kind with one list, and the same list is read again on every invoke, so
 * the dialog text reflects the list's current contents.
 */
public final class DialogAction implements Function1 {
    // Selects which dialog or sheet this action fills in
    public final int kind;
    /**
     * Element type depends on kind: kinds 0 and 1 only join it into text, kind 2 expects
     * ObjectPair entries of ItemInfo and DateUtils, and other kinds expect ListItem2 entries.
     */
    public final List apps;

    public DialogAction(int kind, List apps) {
        this.kind = kind;
        this.apps = apps;
    }

    /**
     * The receiver must match the kind: a DialogBuilder for kinds 0 and 1, a SupportDialogState
     * otherwise, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver) {
        Context context;
        switch (this.kind) {
            case 0:
                DialogBuilder voteDialog = (DialogBuilder) receiver;
                Context context2 = voteDialog.context;
                voteDialog.setTitle(context2.getText(R.string.confirm_votes_dialog_title));
                voteDialog.tag = "confirm_vote";
                voteDialog.setCheckboxCallback(true, true, new DrawableLoaderContinuation(R.drawable.ic_ip_act_vote_sent, null));
                List list = this.apps;
                // Votes left over from the five available
                int unusedVotes = 5 - list.size();
                CharSequence unusedVotesText = context2.getText(R.string.confirm_votes_dialog_description_unused_votes);
                // A limit of -1 means joinToString never truncates, so the "..." marker is not
                // used here.
                String str = CollectionsKt.joinToString(list, context2.getText(R.string.concatenation_comma_standalone), "", "", -1, "...", new ActionDispatcher3(16));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(context2.getText(R.string.confirm_votes_dialog_description));
                stringBuilder.append('\n');
                stringBuilder.append(str);
                if (unusedVotes > 0) {
                    stringBuilder.append("\n\n");
                    stringBuilder.append(unusedVotesText);
                }
                Dialogs.setMessage(voteDialog, stringBuilder.toString(), 6);
                Dialogs.setTitleAndIcon(voteDialog, context2.getText(R.string.button_vote), null, false, false, null, 62);
                // Passing null here, after the message and positive button are set, is the only
                // cancel-button setup this kind does.
                voteDialog.setCancelButton(null);
                return Unit.INSTANCE;
            case 1:
                DialogBuilder thanksDialog = (DialogBuilder) receiver;
                context = thanksDialog.context;
                final String dialogText = context.getText(R.string.voting_thanks_dialog_description).toString();
                thanksDialog.setTitle(context.getText(R.string.thank_you));
                thanksDialog.tag = "confirm_vote";
                Dialogs.scheduleUpdate(thanksDialog, R.drawable.ic_ip_act_heart, 2);
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(dialogText);
                Collection list2 = this.apps;
                // An empty list leaves only the thanks text, without the voted-apps paragraph or
                // its blank line.
                if (!list2.isEmpty()) {
                    String str2 = CollectionsKt.joinToString(list2, context.getText(R.string.concatenation_comma_standalone), "", "", -1, "...", new ActionDispatcher3(10));
                    stringBuilder2.append("\n\n");
                    stringBuilder2.append(context.getString(R.string.voting_thanks_dialog_voted_apps, str2));
                }
                Dialogs.setMessage(thanksDialog, stringBuilder2.toString(), 6);
                Dialogs.setTitleAndIcon(thanksDialog, context.getText(R.string.button_great), null, false, false, null, 54);
                return Unit.INSTANCE;
            case 2:
                SupportDialogState statsSheet = (SupportDialogState) receiver;
                // The title is a fixed literal, not a string resource.
                statsSheet.setTitle("Usage stats", null);
                statsSheet.fullWidth = false;
                Iterator its = this.apps.iterator();
                while (its.hasNext()) {
                    ObjectPair pair = (ObjectPair) its.next();
                    ItemInfo it = (ItemInfo) pair.first;
                    // The DateUtils half of the pair supplies only its timestamp, which formatTime
                    // turns into each row's description.
                    long timestamp = ((DateUtils) pair.second).timestamp;
                    Icon2 icon = it.key;
                    String description = DateUtils.formatTime(timestamp);
                    ClickListener clickListener = new ClickListener(it, null, 1);
                    ViewActionHandler cb = new ViewActionHandler(2, it);
                    Dialogs.addActionButton(statsSheet, icon, it.title, description, clickListener, cb, false, 976);
                }
                return Unit.INSTANCE;
            default:
                SupportDialogState sheet = (SupportDialogState) receiver;
                context = sheet.context;
                sheet.setTitle(context.getText(R.string.widget_stack_full_dialog_title), null);
                Dialogs.addText(sheet, context.getText(R.string.widget_stack_full_dialog_text), false, 14);
                Iterator iterator = this.apps.iterator();
                while (iterator.hasNext()) {
                    // The cast to ListItem2 throws ClassCastException for any other element, and
                    // the assignment to ItemInfo requires ListItem2 to be a subtype.
                    ItemInfo item = (ListItem2) iterator.next();
                    Dialogs.addSwitchTile(sheet, item, item.title, null, new ClickListener(item, null, 7), null, null, false, false, null, null, 1012);
                }
                // This runs once after the loop, so an empty list still yields a sheet with its
                // title, text and cancel button.
                Dialogs.addCancelButton(sheet);
                return Unit.INSTANCE;
        }
    }
}
