package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

/**
 * A help-screen entry that opens its section's sheet: kind 0 the how-to section, 1 the feature
 * requests section (HelpDialogContent's sections 0 and 5).
 */
public final class SectionAction implements Resolvable {
    public final HelpPreferenceListener screen;
    public final int kind;

    public SectionAction(HelpPreferenceListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final boolean accepts(PreferencesAdapter.ViewHolder preference) {
        SupportLinks links = (SupportLinks) this.screen.helpHost;
        int section = this.kind == 0 ? 0 : 5;
        ((EventBus) links.fragment).post(new HelpDialogContent(links, section));
        return false;
    }
}
