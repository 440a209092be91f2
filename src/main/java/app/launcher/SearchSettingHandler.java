/*
 * Callback that, depending on a fixed variant, either reacts to a switch by posting a preview
 * action or launching a components task, or writes the checked value into one of two boolean
 * search preferences in the owner's prefs. Every branch returns the same constant from
 * uHDsluH20oVGvuJ0cFXdWaeajZ4yj.
 */
package app.launcher;

import app.launcher.bUy9D278Nj;
import app.launcher.uHDsluH20oVGvuJ0cFXdWaeajZ4yj;

public final class SearchSettingHandler implements bUy9D278Nj {
    // Selects the body that runs: 0 and 1 react to the switch, 2 and 3 store a search preference.
    public final int variant;
    public final AppComponents3 owner;

    public SearchSettingHandler(AppComponents3 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Only the third argument is read, and only by the preference branches; item and view are
     * ignored.
     */
    @Override
    public final Object dNxGtGQbCbYJPFD0JNcKLwUJb(Object item, Object view, Object checked) {
        switch (this.variant) {
            case 0:
                ShortcutPreview shortcutPreview = this.owner.errorFormatter;
                ((ActionQueue) shortcutPreview.queue).post(new PreviewAction(3, shortcutPreview));
                return uHDsluH20oVGvuJ0cFXdWaeajZ4yj.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz;
            case 1:
                AppComponents3 appComponents3 = this.owner;
                ComponentsTask task = new ComponentsTask(appComponents3, 1);
                LauncherUtils.launch(appComponents3.repository, task);
                return uHDsluH20oVGvuJ0cFXdWaeajZ4yj.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz;
            case 2:
                // checked must be a non-null Boolean here, or the cast or the unboxing throws.
                boolean booleanValue = ((Boolean) checked).booleanValue();
                LauncherUtils.putBoolean(this.owner.prefs, "dralalio.launcher.key.ENABLE_EMPTY_SEARCH_SUGGESTIONS", booleanValue);
                return uHDsluH20oVGvuJ0cFXdWaeajZ4yj.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz;
            // Any variant other than 0, 1 or 2 lands here, not just 3.
            default:
                boolean booleanValue2 = ((Boolean) checked).booleanValue();
                LauncherUtils.putBoolean(this.owner.prefs, "dralalio.launcher.key.HOME_SEARCH", booleanValue2);
                return uHDsluH20oVGvuJ0cFXdWaeajZ4yj.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz;
        }
    }
}
