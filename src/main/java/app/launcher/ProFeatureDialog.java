/*
 * Builds the dialogs and click callback for a pro-feature prompt, choosing the behaviour from kind
 * on each invoke call. Kinds 0 and 1 configure a dialog passed in as the argument, while kind 2
 * ignores its argument and posts a kind-3 instance through the parent's scope holder. Kind 1 wires
 * a kind-2 instance to a clickable span, so tapping the link queues the kind-3 callback, which the
 * default branch turns into a dialog with a learn-more button. All branches share the AppList
 * parent, which supplies the dialog content.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProFeatureDialog implements Function1 {
    // Selects which dialog or click callback this instance builds
    public final int kind;

    /**
     * Source of the dialog content and of the scope holder that kind 2 posts to.
     */
    public final AppList parent;

    @Override // app.launcher.Action
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                // The argument must be a SupportDialogState here; any other type throws
                // ClassCastException.
                SupportDialogState builder = (SupportDialogState) it;
                builder.cancelable = true;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.pro_feature_discovered), null);
                // The parent adds its content between the title and the cancel button, so this
                // call keeps that order in the dialog.
                this.parent.addContentTo(builder);
                builder.addSecondaryButton(context.getText(R.string.button_cancel), null);
                return Unit.INSTANCE;
            }
            case 1: {
                DialogBuilder dialog = (DialogBuilder) it;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.pop_up_explanation_title));
                AnimationCallback callback = new AnimationCallback(5);
                dialog.setContentView(R.layout.dialog_content_animation,
                        new AnimationSheetContent(true, true, callback, R.raw.pop_up_animation));
                SpannableStringBuilder message = new SpannableStringBuilder();
                message.append(context.getString(R.string.pop_up_explanation_message));
                message.append(' ');
                // This kind-2 instance becomes the click handler of the appended link text.
                ProFeatureDialog showBenefits = new ProFeatureDialog(this.parent, 2);
                message.append(context.getText(R.string.pop_up_button_button_show_pro_benefits),
                        new ClickSpan(showBenefits), 0);
                Dialogs.setMessage(dialog, message, 4);
                Dialogs.addButton(dialog, context.getText(R.string.pop_up_folder_create), null,
                        false, false, null, 62);
                dialog.setCancelButton(null);
                return Unit.INSTANCE;
            }
            case 2: {
                AppList appList = this.parent;
                // The holder must also be an EventBus, or the cast on the next line throws
                // ClassCastException.
                CoroutineScopeHolder holder = appList.scopeHolder;
                ((EventBus) holder).post(new ProFeatureDialog(appList, 3));
                return Unit.INSTANCE;
            }
            // Handles kind 3 and every other kind value, casting the argument to
            // SupportDialogState.
            default: {
                SupportDialogState builder = (SupportDialogState) it;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.pop_up_explanation_title), null);
                this.parent.addContentTo(builder);
                Dialogs.addButton(builder, context.getText(R.string.button_learn_more),
                        new HelpLinkLambda(3, 2, null), 2);
                builder.addSecondaryButton(context.getText(R.string.button_cancel), null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind is not checked, so any value other than 0 to 2 gets the default branch.
     */
    public ProFeatureDialog(AppList appList, int i) {
        this.kind = i;
        this.parent = appList;
    }
}
