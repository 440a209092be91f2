/*
 * Decides whether a changelog notice is due and builds it. accepts answers true when launcher.kind
 * is greater than the last seen version stored in holder. provide then builds the notice through
 * Ads.create from the request, the updated message and button strings, and launcher.name, with a
 * ViewActionHandler attached.
 */
package app.launcher;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function2;

public final class ChangelogAction implements ItemProvider {
    public final ShortcutTypeD holder;
    public final Versions launcher;
    public final Function2 context;

    public ChangelogAction(ShortcutTypeD holder, Versions launcher, Function2 context) {
        this.holder = holder;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final boolean accepts(BatchEvent event) {
        // Any event other than CHANGELOG is treated as a caller error and throws, rather than
        // returning false.
        if (event != BatchEvent.CHANGELOG) throw new IllegalArgumentException("Failed requirement.");
        // The stored value is read through Number, so for example kind 5 against a stored 4 gives
        // true, while equal values give false.
        return launcher.kind > ((Number) holder.lastSeenVersion.get()).intValue();
    }

    @Override
    public final BatchActionResult provide(BatchEvent event, ProviderCallback request) {
        if (event != BatchEvent.CHANGELOG) throw new IllegalArgumentException("Failed requirement.");

        final ViewActionHandler onClick = new ViewActionHandler(7, this);

        return Ads.create((Ads) request.ads, request,
                R.string.changelog_niagara_launcher_updated_message, null,
                R.string.changelog_niagara_launcher_updated_button, launcher.name, onClick, 212);
    }

}
