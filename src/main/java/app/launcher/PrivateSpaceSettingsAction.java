/*
 * Fills a SupportDialogState sheet for the private space feature, with kind choosing the content.
 * Kind 0 builds the settings sheet: a hide-private-space entry tied to the view model's
 * hidePrivateSpaceState through a ClickDispatcher, plus a more-settings action when
 * FeatureFlags.privateSpaceEnabled is set. Any other kind builds an explanation sheet with two
 * rows, an info-icon message and a toggle bound to the same state. Both branches return
 * UnitValue.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;

public final class PrivateSpaceSettingsAction implements Function1 {

    /**
     * Only 0 is handled on its own; every other value takes the explanation branch.
     */
    public final int kind;
    public final AppActions viewModel;

    public PrivateSpaceSettingsAction(AppActions viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        AppActions viewModel = this.viewModel;
        switch (kind) {
            case 0:
                SupportDialogState builder = (SupportDialogState) arg;
                Context context = builder.context;

                CharSequence title = context.getText(R.string.private_space_settings);
                builder.setTitle(title, null);

                // A new Object made on each invocation serves as this item's key for Dialogs.
                Object key = new Object();
                CharSequence text = context.getText(R.string.hide_private_space);
                CharSequence text2 = context.getText(R.string.hide_private_space_hint);
                SheetNumberItem numbered = builder.createNumberedItem(R.drawable.ic_ip_act_eye_crossed);

                AppActions viewModel2 = viewModel;
                FeatureMarker marker = AppActions.delegatedProperties[0];
                // Unboxing needs the state to hold a non-null Boolean, and the value is passed to
                // showMessageDialog together with the click handler.
                boolean value = (Boolean) viewModel2.hidePrivateSpaceState.getValue();

                Dialogs.showMessageDialog(builder, key, text,
                    text2, numbered, new ClickDispatcher(2, viewModel2), value,
                    416);

                // The more-settings action is added only while FeatureFlags.privateSpaceEnabled is
                // true; otherwise the sheet holds just the hide entry.
                if (FeatureFlags.privateSpaceEnabled) {
                    Object moreSettingsKey = new Object();
                    CharSequence moreSettingsText = context.getText(R.string.private_space_more_settings);
                    SheetNumberItem moreSettingsItem = builder.createNumberedItem(R.drawable.ic_ip_act_settings);

                    AppActions viewModel3 = viewModel;
                    // ViewActionHandler, built with 15 and the view model, handles the
                    // more-settings action.
                    ViewActionHandler handler = new ViewActionHandler(15, viewModel3);

                    Dialogs.addActionButton(builder, moreSettingsKey,
                        moreSettingsText, null, moreSettingsItem, handler,
                        false, 980);
                }

                return UnitValue.INSTANCE;

            default:
                SupportDialogState builder2 = (SupportDialogState) arg;
                Context context2 = builder2.context;

                CharSequence dialogTitle = context2.getText(R.string.hide_private_space);
                builder2.setTitle(dialogTitle, null);

                Object slot1 = new Object();
                CharSequence slot1Title = context2.getText(R.string.hide_private_space_explanation_title);
                CharSequence slot1Desc = context2.getText(R.string.hide_private_space_explanation_description);
                SheetNumberItem slot1Icon = builder2.createNumberedItem(R.drawable.ic_ip_act_eye_crossed);

                // Both explanation rows get a null handler, unlike the kind 0 entries, and both
                // use the same trailing false and 880.
                Dialogs.addActionButton(builder2, slot1, slot1Title,
                    slot1Desc, slot1Icon, null,
                    false, 880);

                Object slot2 = new Object();
                CharSequence slot2Title = context2.getText(R.string.hide_private_space_access_explanation_title);
                CharSequence slot2Desc = context2.getText(R.string.hide_private_space_access_explanation_description);
                SheetNumberItem slot2Icon = builder2.createNumberedItem(R.drawable.ic_ip_act_lock);

                Dialogs.addActionButton(builder2, slot2, slot2Title,
                    slot2Desc, slot2Icon, null,
                    false, 880);

                // The info icon goes into a CenteredImageSpan that is appended first, so it comes
                // before the hint text in the message.
                Drawable infoDrawable = context2.getDrawable(R.drawable.ic_ip_act_info);
                SpannableStringBuilder messageBuilder = new SpannableStringBuilder();
                CenteredImageSpan centeredSpan = new CenteredImageSpan(infoDrawable, 1.8F, true);
                KoinHolder.appendSpan(messageBuilder, centeredSpan);

                CharSequence messageHint = context2.getText(R.string.hide_private_space_system_setting_hint);
                messageBuilder.append(messageHint);

                Dialogs.showMessage(builder2, messageBuilder, true, 12);

                AppActions viewModel4 = viewModel;
                FeatureMarker marker2 = AppActions.delegatedProperties[0];
                // The same state used by kind 0 is read again when the sheet is built and passed
                // as the toggle's first argument.
                boolean state4 = (Boolean) viewModel4.hidePrivateSpaceState.getValue();

                AppActions viewModel5 = viewModel;

                // A SettingsToggleContinuation for the view model, with null and 3 as its other
                // arguments, is handed to the toggle.
                SettingsToggleContinuation toggleContinuation = new SettingsToggleContinuation(viewModel5, null, 3);

                builder2.addEnableToggle(state4, null, toggleContinuation);

                return UnitValue.INSTANCE;
        }
    }
}
