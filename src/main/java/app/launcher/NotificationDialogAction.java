/*
 * Fills in a dialog builder for one of four notification-related dialogs, chosen by the variant
 * fixed at construction. invoke receives the DialogBuilder as its argument, sets its text, content
 * and buttons, and returns Unit. The host is handed to the button handlers. Two variants read the
 * host's notification dots state while the dialog is being built, so their labels and toggle
 * reflect that moment, not later changes.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationDialogAction implements Function1 {

    /**
     * Values 0, 1 and 2 select specific dialogs; every other value falls through to the default
     * dialog.
     */
    public final int variant;
    public final NotificationHost host;

    public NotificationDialogAction(NotificationHost notificationHost, int i) {
        this.variant = i;
        this.host = notificationHost;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                DialogBuilder dialog = (DialogBuilder) obj;
                dialog.setTitle(dialog.context.getText(R.string.notification_onboarding_title));
                DialogHelpers.setMessage(dialog, ShapeBase.buildText(dialog.context, R.string.concatenation_space,
                    R.string.notification_onboarding_message, R.string.notification_access_note, null, null,
                    24), 6);
                dialog.setContentView(R.layout.dialog_content_home_screen_notifications,
                    new ViewActionHandler(22, this.host));
                // host.state must be a NotificationDotsState or the cast throws; the flag sets the
                // toggle's starting state and is also given to the ToggleListener.
                boolean dotsEnabled = ((NotificationDotsState) this.host.state).dotsEnabled;
                dialog.setEnableButton(dotsEnabled, new ToggleListener(
                    dotsEnabled, this.host, null), new NotificationPermissionTask(this.host,
                    null, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                DialogBuilder dialog = (DialogBuilder) obj;
                dialog.setTitle(dialog.context.getText(R.string.notification_dots_enable_title_short));
                dialog.setMessageWithLearnMore(dialog.context.getText(R.string.notification_dots_enable_text),
                    "https://help.app.example/article/131-enabling-notification-dots");
                DialogHelpers.setTitleAndIcon(dialog, dialog.context.getText(R.string.button_change_settings), null, false,
                    false,
                    new ActionLambda(this.host, null, 7), 30);
                // DialogClickAction codes 0 to 3 each appear once across the variants: 3 here, 0
                // and 1 in the cancellation dialog, 2 in the default one.
                dialog.setCancelButton(new DialogClickAction(this.host, null,
                    3));
                return Unit.INSTANCE;
            }
            case 2: {
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogHelpers.setMessage(dialog, DialogActions.bindText(dialog.context,
                    R.string.notification_access_cancellation_title, dialog,
                    R.string.notification_access_cancellation_text), 6);
                boolean dotsEnabled = ((NotificationDotsState) this.host.state).dotsEnabled;
                // Labels follow the current state: with dots enabled, the primary button reads
                // disable and the secondary reads keep enabled; with them disabled, keep disabled
                // and enable. The handler codes 0 and 1 are the same in both states.
                DialogHelpers.setTitleAndIcon(dialog, dotsEnabled ? dialog.context.getText(
                    R.string.button_disable) : dialog.context
                    .getText(R.string.button_keep_disabled), null, true, false,
                    new DialogClickAction(this.host, null,
                        0), 26);
                DialogHelpers.setMessageText(dialog, dotsEnabled ? dialog.context.getText(
                    R.string.button_keep_enabled) : dialog.context
                    .getText(R.string.button_enable), new DialogClickAction(this.host, null, 1), 2);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, 1 or 2, negative values included, shows this legacy access
            // dialog; its okay button is given no action.
            default: {
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogHelpers.setMessage(dialog, DialogActions.bindText(dialog.context,
                    R.string.notification_onboarding_button_allow_notification_access, dialog,
                    R.string.notification_onboarding_legacy_access_message), 6);
                dialog.setContentView(R.layout.dialog_content_enable_setting, new EnableSettingListener(
                    25));
                DialogHelpers.setTitleAndIcon(dialog, dialog.context.getText(R.string.button_okay), null, false, false, null,
                    62);
                dialog.setCancelButton(new DialogClickAction(this.host, null, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
