/*
 * EntryContainer subclass adding an insertion-ordered map of entries that starts empty.
 */
package app.launcher;

import java.util.LinkedHashMap;

public final class NamedEntryMap extends EntryContainer {
   public final LinkedHashMap entries = new LinkedHashMap<>();
}
