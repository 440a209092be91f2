/*
 * Fills in a DialogBuilder passed to invoke with a tag, title, checkbox callback, shortcut preview
 * content and two buttons. The constructor only captures collaborators, and invoke reads them and
 * passes them to the callbacks it attaches to the builder. It returns Unit so it can sit where a
 * Kotlin one-argument lambda is expected.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultIconDialogAction implements Function1 {
    public final ChainNode iconPackLoader;
    public final IconPackProvider packageInfo;
    public final String packageName;
    public final ItemInfo iconInfo;
    public final Drawable defaultIcon;
    public final AbstractComponentResolver componentResolver;
    public final ScreenStackController negativeAction;

    public DefaultIconDialogAction(ChainNode iconPackLoader, IconPackProvider packageInfo, String packageName, ItemInfo iconInfo, Drawable defaultIcon, AbstractComponentResolver componentResolver, ScreenStackController negativeAction) {
        this.iconPackLoader = iconPackLoader;
        this.packageInfo = packageInfo;
        this.packageName = packageName;
        this.iconInfo = iconInfo;
        this.defaultIcon = defaultIcon;
        this.componentResolver = componentResolver;
        this.negativeAction = negativeAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DialogBuilder; any other type makes this cast throw
        // ClassCastException.
        DialogBuilder d = (DialogBuilder) obj;
        d.tag = "ICON_PACK";
        d.config.iconPackLoader = this.iconPackLoader;
        // Both the title and the button labels are read from this builder's context.
        final Context context = d.context;
        d.setTitle(context.getText(R.string.icon_pack_dialog_default_icon_title));
        final IconPackProvider packageInfo = this.packageInfo;
        final String packageName = this.packageName;
        d.setCheckboxCallback(true, true, new ContextStringLoader(packageInfo, packageName, null));
        final Drawable defaultIcon = this.defaultIcon;
        final ItemInfo iconInfo = this.iconInfo;
        d.setContentView(R.layout.dialog_content_shortcut_preview, new SwitchCallback(11, iconInfo, defaultIcon));
        // The positive callback gets the resolver, while the negative one below gets the package
        // name and the negative action instead.
        Dialogs.positiveButton(d, context.getText(R.string.icon_pack_dialog_default_icon_button_positive), null, false, false,
            new GiftAction(packageInfo, iconInfo, this.componentResolver, null), 22);

        Dialogs.negativeButton(d, context.getText(R.string.icon_pack_dialog_default_icon_button_negative),
                new ActionContinuation(packageInfo, iconInfo, packageName, this.negativeAction, null), 2);
        // Function1 must return a value, so Unit is returned once the builder has been set up.
        return Unit.INSTANCE;
    }
}
