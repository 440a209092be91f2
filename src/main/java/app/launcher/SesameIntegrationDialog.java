/*
 * Fills a ConfigurableDialog for the Sesame integration setting, given the integration state and
 * three flags fixed at construction. It always sets the title, a switch and a large image. If the
 * integration is available, it builds a description that ends in an inline icon and a clickable
 * learn-more label. It then adds a permission note when both the permission and the search gesture
 * are on, and picks a primary button from the permission and enabled flags, or shows a permission
 * switch instead. If the integration is unavailable, a span-built text with its own sheet callback
 * takes their place. Every path ends with a secondary button chosen only by the enabled flag.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;

public final class SesameIntegrationDialog implements Function1 {
    public final DisplayHost settings;
    public final boolean hasPermission;
    public final boolean enabled;
    public final boolean searchGestureEnabled;
    /**
     * The WeakReference is handed to both SesameSwitchCallback instances rather than held as a
     * strong context.
     */
    public final WeakReference contextRef;

    public SesameIntegrationDialog(DisplayHost settings, boolean hasPermission, boolean enabled, boolean searchGestureEnabled, WeakReference contextRef) {
        this.settings = settings;
        this.hasPermission = hasPermission;
        this.enabled = enabled;
        this.searchGestureEnabled = searchGestureEnabled;
        this.contextRef = contextRef;
    }

    @Override
    public final Object invoke(Object task) {
        // The argument must be a ConfigurableDialog, or the cast throws ClassCastException.
        ConfigurableDialog configurableDialog = (ConfigurableDialog) task;
        LauncherContext context = configurableDialog.context;
        configurableDialog.setTitle(context.getText(R.string.pref_sesame_integration));
        configurableDialog.hasSwitch = true;
        configurableDialog.setContentView(R.layout.dialog_content_large_image, new ImageContent(R.drawable.sesame_x_niagara, 1));
        if (settings.integrationState.available) {
            CharSequence learnMoreUrl = context.getText(R.string.sesame_integration_explanation);
            SpannableStringBuilder description = new SpannableStringBuilder();
            description.append(learnMoreUrl);
            description.append('\n');

            Drawable icon = context.getDrawable(R.drawable.ic_unthemed_launch);
            CenteredImageSpan learnMoreIcon = new CenteredImageSpan(icon, 1.2f, true);
            // The icon and label go after the text already appended, so start is the current
            // length, counted after the trailing newline.
            int start = description.length();
            CharSequence learnMoreAction = context.getText(R.string.button_learn_more);
            // Layout: icon placeholder, narrow no-break space, then the clickable label
            int end = start + 1 + 1 + learnMoreAction.length();
            // The chars must be appended in this order, because both setSpan ranges below depend
            // on it.
            description.append("?").append((char) 8239).append(learnMoreAction);
            description.setSpan(
                    new ClickSpan(new ConfigurableAction(5, context, "https://help.homescreen.example/article/20-sesame-integration")),
                    start + 2,
                    end,
                    17);
            // The icon span covers only the "?" placeholder char, so the image is drawn in its
            // place.
            description.setSpan(learnMoreIcon, start, start + 1, 17);

            if (hasPermission && searchGestureEnabled) {
                description.append('\n');
                description.append(context.getText(R.string.sesame_integration_permission));
                description.append(' ').append(context.getString(R.string.sesame_integration_search_gesture_enabled, context.getString(R.string.pref_search_gesture)));
            }

            Dialogs.setMessage(configurableDialog, description, 4);

            // With permission granted, an enabled integration gets a keep-enabled button with no
            // callback, and a disabled one gets an enable button backed by SesameSwitchCallback.
            if (hasPermission) {
                if (enabled) {
                    Dialogs.setTitleAndIcon(configurableDialog, context.getText(R.string.button_keep_enabled), null, false, false, null, 62);
                } else {
                    Dialogs.setTitleAndIcon(configurableDialog, context.getText(R.string.button_enable), null, false, false, new SesameSwitchCallback(settings, contextRef, null, 0), 30);
                }
            } else {
                // Without permission, the permission switch is shown, with no primary button.
                configurableDialog.setSwitchContent(settings.permissionSwitch, false);
            }
        } else {
            SpannableStringBuilder spannableStringBuilder = DialogActions.updateTextSpan(context, R.string.sesame_integration_explanation, configurableDialog, 6, R.string.button_learn_more);
            Dialogs.setTitleAndIcon(configurableDialog, spannableStringBuilder, null, false, false, new SheetCallback(3, 7, null), 30);
        }
        // Here SesameSwitchCallback is built with 1 as its last argument, unlike the 0 used for
        // the enable path above.
        if (enabled) {
            Dialogs.setMessageText(configurableDialog, context.getText(R.string.button_disable), new SesameSwitchCallback(settings, contextRef, null, 1), 2);
        } else {
            Dialogs.setMessageText(configurableDialog, context.getText(R.string.button_keep_disabled), new SettingsToggleContinuation(hasPermission, settings, null, 5), 2);
        }
        return UnitValue.INSTANCE;
    }
}
