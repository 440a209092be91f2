package app.launcher;

import java.util.List;
import java.util.Set;

/**
 * Listener of AppListManager: accept gets the added, updated and removed sets of a change, and
 * onFeedChanged each change of a feed node (its lists before and after, what was added and
 * removed, and whether the change was partial or came from storage).
 */
public interface BatchStateListener {
    void accept(Set added, Set updated, Set removed);

    void onFeedChanged(AppListNode node, List previous, List current, List added, List removed, boolean partial, boolean fromStorage);
}
