/*
 * Kotlin Function1 that fills in a DialogBuilder passed to invoke, choosing one of three font
 * dialogs by option and returning Unit. Option 0 builds the hybrid-mode dialog with a toggle
 * seeded from the stored preference. Option 1 builds the Niagara pro font dialog, and any other
 * value builds the add-custom-font dialog. The last two read the pro state from
 * dialogHost.settings: when unlocked they add an action button wired to a FontActionContinuation,
 * and otherwise they call setSwitchContent with the host instead.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FontSettingsAction
        implements Function1 {
    /**
     * Selects the dialog in invoke: 0 and 1 have their own cases, and every other value, negatives
     * included, takes the custom-font branch.
     */
    public final int option;
    /**
     * Supplies the settings, fontStore and host that each branch reads.
     */
    public final FontImporter dialogHost;

    public FontSettingsAction(final FontImporter dialogHost, final int option) {
        this.option = option;
        this.dialogHost = dialogHost;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (option) {
            case 0:
                // invoke must be given a DialogBuilder, or this cast throws ClassCastException.
                final DialogBuilder dialog = (DialogBuilder) p1;
                Dialogs.setMessage(dialog, DialogActions.bindText(dialog.context, R.string.font_hybrid_mode, dialog, R.string.font_hybrid_mode_description), 6);
                dialog.setContentView(R.layout.dialog_content_hybrid_mode, new ContentBinder(dialogHost, 0));
                final ProStateSource settings = dialogHost.settings;
                // The toggle starts from the stored hybrid-mode flag, which reads as true when the
                // key has never been written. The cast requires fontStore to be a FontRepository.
                final boolean hybridMode = ((FontRepository) dialogHost.fontStore).preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true);
                final SettingsToggleContinuation onToggle = new SettingsToggleContinuation(dialogHost, null, 2);
                Dialogs.addPreferenceToggle(dialog, settings, dialogHost.host, hybridMode, null, onToggle, 16);
                return Unit.INSTANCE;
            case 1:
                final DialogBuilder dialog3 = (DialogBuilder) p1;
                final Context context = dialog3.context;
                dialog3.setTitle(context.getText(R.string.font_family_niagara_pro));
                dialog3.hasSwitch = true;
                dialog3.setContentView(R.layout.dialog_content_font_niagara_pro, new ContentBinder(dialogHost, 1));
                Dialogs.setMessage(dialog3, context.getText(R.string.font_niagara_neo_summary), 6);
                // The pro state is read when the dialog is built, so unlocking later does not
                // change a dialog that is already built.
                if (((ProBadgeController) dialogHost.settings).getState().unlocked) {
                    // The apply button's continuation is built with 2; the custom-font branch
                    // passes 1 to the same class.
                    Dialogs.setTitleAndIcon(dialog3, context.getText(R.string.font_apply), null, true, false, new FontActionContinuation(dialogHost, null, 2), 26);
                } else {
                    dialog3.setSwitchContent(dialogHost.host, true);
                }
                // Both pro-gated branches end by setting the cancel button with null.
                dialog3.setCancelButton(null);
                return Unit.INSTANCE;
            default:
                final DialogBuilder dialog5 = (DialogBuilder) p1;
                final Context context2 = dialog5.context;
                dialog5.setTitle(context2.getText(R.string.font_add_custom_font));
                dialog5.hasSwitch = true;
                dialog5.setMessageWithLearnMore(context2.getText(R.string.font_add_custom_font_summary), "https://help.homescreen.example/article/79-custom-fonts");
                if (((ProBadgeController) dialogHost.settings).getState().unlocked) {
                    Dialogs.setTitleAndIcon(dialog5, context2.getText(R.string.font_add_custom_font_button), null, true, false, new FontActionContinuation(dialogHost, null, 1), 26);
                } else {
                    dialog5.setSwitchContent(dialogHost.host, true);
                }
                dialog5.setCancelButton(null);
                return Unit.INSTANCE;
        }
    }
}
