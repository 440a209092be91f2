package app.launcher;

/**
 * Key under which the support links (SupportLinks) are bound; users cast it back to SupportLinks.
 */
public interface Contacts {
}
