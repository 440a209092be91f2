/*
 * Bundles four immutable references into one value; the constructor takes them in owner, kind,
 * role, payload order.
 */
package app.launcher;

public final class MetadataRecord {
    public final RemoteConfig kind;
    public final ControllerRef payload;
    public final Accounts owner;
    public final Clipboard role;

    public MetadataRecord(Accounts accounts, RemoteConfig t, Clipboard clipboard, ControllerRef controllerref) {
        owner = accounts;
        kind = t;
        role = clipboard;
        payload = controllerref;
    }
}
