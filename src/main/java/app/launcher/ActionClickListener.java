/*
 * Keeps a presentation result, a list, a map, a scope, an int and two helper objects from
 * construction, and on each click hands them, along with the presentation result's handler
 * coroutine scope, to the static SelectionUpdater.updateSelectedColor call.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final PresentationResult properties$delegate;
    public final ArrayList applications$delegate;
    public final LinkedHashMap launcherApps$delegate;
    public final LaunchScope prefs$delegate;
    public final int packageManager$delegate;
    public final SupportDialogState launcherIconsHelper$delegate;
    public final SelectionUpdater shortcutDatabase$delegate;

    /**
     * Arguments arrive in a different order from the fields, with the scope third and the map
     * fourth, so callers must follow this parameter order.
     */
    public ActionClickListener(PresentationResult presentationResult, ArrayList list, LaunchScope scope, LinkedHashMap map, int i, SupportDialogState sheetBuilder, SelectionUpdater selectionUpdater) {
        this.properties$delegate = presentationResult;
        this.applications$delegate = list;
        this.prefs$delegate = scope;
        this.launcherApps$delegate = map;
        this.packageManager$delegate = i;
        this.launcherIconsHelper$delegate = sheetBuilder;
        this.shortcutDatabase$delegate = selectionUpdater;
    }

    @Override
    public final void onClick(android.view.View view1) {
        // The handler scope is read from the presentation result on every click rather than
        // captured in the constructor.
        CoroutineScope handler = this.properties$delegate.handler$delegate;
        ArrayList list = this.applications$delegate;
        LaunchScope scope = this.prefs$delegate;
        LinkedHashMap map = this.launcherApps$delegate;
        SelectionUpdater updater = this.shortcutDatabase$delegate;

        // The stored int goes first and a fixed 0 second; the clicked view itself is not passed
        // on.
        SelectionUpdater.updateSelectedColor(this.packageManager$delegate, 0, handler, scope, this.launcherIconsHelper$delegate, updater, list, map);
    }
}
