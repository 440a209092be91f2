package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

/**
 * A help-screen entry: kind 0 opens the help pages in the browser, 1 the bug reports sheet
 * (HelpDialogContent's section 3).
 */
public final class HelpPageLink implements Resolvable {
    public static final String HELP_PAGE_URL = "https://help.homescreen.example/";

    public final HelpPreferenceListener screen;
    public final int kind;

    public HelpPageLink(HelpPreferenceListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final boolean accepts(PreferencesAdapter.ViewHolder preference) {
        if (this.kind == 0) {
            ActivityContextProvider.openUrl(this.screen.context, HELP_PAGE_URL);
            return false;
        }
        SupportLinks links = (SupportLinks) this.screen.helpHost;
        ((EventBus) links.fragment).post(new HelpDialogContent(links, 3));
        return false;
    }
}
