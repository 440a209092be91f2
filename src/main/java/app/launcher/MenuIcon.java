package app.launcher;

/**
 * The menu icon that MenuEntryParts hands to the menu loader together with the other menu parts.
 */
public final class MenuIcon {
}
