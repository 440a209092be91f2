package app.launcher;

import java.util.ArrayList;

/**
 * Second dependency key of the item store (launcher.Host): the slot items and the app items it
 * keeps. Java callers cast it back to Host for the rest.
 */
public interface Badges {
    ArrayList getSlotItems();

    ArrayList copyApps();
}
