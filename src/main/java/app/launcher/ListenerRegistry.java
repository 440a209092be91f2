/*
 * Tracks which events currently have an entry, based on whether an ItemProvider accepts each one,
 * and mirrors changes into a host fragment's item list. When acceptance changes, the registry
 * either adds an entry and asks the provider for a new item, or drops the entry and updates the
 * matching BatchActionResult. Unchanged acceptance does nothing. The registry puts itself on the
 * dispatcher's listener list when built, so reregisterAll can later re-run every stored event and
 * provider pair.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;

public final class ListenerRegistry implements StateEventListener {
    /**
     * May be null; then only the entry list changes, and no items or tutorial are updated.
     */
    public HomeWidgetsFragment host;
    public final ArrayList entries = new ArrayList();

    public ListenerRegistry(StateEventDispatcher dispatcher) {
        dispatcher.listeners.add(this);
    }

    // Keeps the entry list in line with what the provider accepts and updates the host's items to match.
    public final void updateListener(BatchEvent event, ItemProvider provider) {
        boolean newState = provider.accepts(event);
        ArrayList thisEntries = entries;
        // If the event is not accepted and nothing is stored, nothing can be removed, so the
        // search is skipped.
        if (newState || !thisEntries.isEmpty()) {
            int index = -1;
            int i = 0;
            int size = thisEntries.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Entries match by identity of the event, and each event has at most one entry,
                // since an entry is added only when none is found.
                if (((ListenerEntry) thisEntries.get(i2)).event == event) {
                    index = i2;
                    break;
                }
            }
            boolean oldState = index != -1;
            if (newState != oldState) {
                ListenerEntry listenerEntry = new ListenerEntry(event, provider);
                HomeWidgetsFragment homeWidgetsFragment = host;
                // On removal, only this new entry's event is used, to find the host item.
                if (!newState) {
                    entries.remove(index);
                    if (homeWidgetsFragment != null) {
                        ArrayList arrayList = homeWidgetsFragment.hsiList;
                        int size2 = arrayList.size();
                        BatchActionResult hsiItem;
                        while (true) {
                            // Finds the first BatchActionResult in hsiList with the same event; if
                            // there is none, hsiItem stays null and the host is left untouched.
                            if (i >= size2) {
                                hsiItem = null;
                                break;
                            }
                            ItemViewType item = (ItemViewType) arrayList.get(i);
                            if (item instanceof BatchActionResult) {
                                hsiItem = (BatchActionResult) item;
                                if (hsiItem.event == listenerEntry.event) {
                                    break;
                                }
                            }
                            i++;
                        }
                        if (hsiItem != null) {
                            // Mode 2 goes with removal here, and mode 1 goes with addition below.
                            homeWidgetsFragment.updateItem(hsiItem, 2);
                            if (homeWidgetsFragment.showMostUsedTutorial) {
                                homeWidgetsFragment.tutorialHost.update(BatchEvent.MOST_USED_EXPLANATION, homeWidgetsFragment);
                            }
                        }
                    }
                } else {
                    entries.add(listenerEntry);
                    if (homeWidgetsFragment != null) {
                        Ads ads = homeWidgetsFragment.updateMostUsed;
                        Context context = homeWidgetsFragment.context;
                        // The callback carries the host context, the new entry and the host's Ads
                        // object.
                        ItemViewType viewItem = provider.provide(event, new ProviderCallback(context, listenerEntry, ads, 22, false));
                        homeWidgetsFragment.updateItem(viewItem, 1);
                        if (homeWidgetsFragment.showMostUsedTutorial) {
                            homeWidgetsFragment.tutorialHost.update(BatchEvent.MOST_USED_EXPLANATION, homeWidgetsFragment);
                        }
                    }
                }
            }
        }
    }

    public final void update(BatchEvent event, ItemProvider provider) {
        updateListener(event, provider);
    }

    public final void register(BatchEvent event, ItemProvider provider) {
        updateListener(event, provider);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void reregisterAll() {
        ArrayList thisEntries = entries;
        if (!thisEntries.isEmpty()) {
            // Iterates over a copy because updateListener may remove entries from the live list
            // during the loop.
            ArrayList copy = new ArrayList(thisEntries);
            for (Object obj : copy) {
                ListenerEntry entry = (ListenerEntry) obj;
                updateListener(entry.event, entry.provider);
            }
        }
    }
}
