/*
 * Groups seven collaborators in final fields so they can be passed around as one value. The fields
 * cannot be reassigned after construction.
 */
package app.launcher;

public final class ComponentBundle4 {
    public final Network2 host;
    public final Orientation owner;
    public final SettingsTarget source;
    public final WellbeingInitiativeController target;
    public final BackupActions listener;
    public final Folders adapter;
    public final Updates callback;

    /**
     * Each stored argument goes straight into the field of the matching name, and nothing is
     * checked for null.
     */
    public ComponentBundle4(Network2 host, SheetHost sheetHost, Orientation owner, SettingsTarget source, WellbeingInitiativeController target, BackupActions listener, Folders adapter, Updates callback) {
        this.host = host;
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.listener = listener;
        this.adapter = adapter;
        this.callback = callback;
    }
}
