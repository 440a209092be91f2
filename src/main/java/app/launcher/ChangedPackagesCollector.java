/*
 * Works out which shortcut packages changed by comparing a stored shortcut list with a fresh
 * query, as the body of a Kotlin coroutine lambda. invoke builds a new instance bound to the same
 * owner through create, then runs invokeSuspend. invokeSuspend reads the stored items through the
 * owner's context, queries the current items for each user handle through the owner's parent, and
 * pairs the two lists. Items that were updated, removed or added become PackageUpdateRequest keys,
 * returned as an ordered set.
 */
package app.launcher;

import launcher.TrackerHost;
import timber.log.Timber;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChangedPackagesCollector extends BaseSuspendFunction implements Function2 {

    public final AnimationHost2 owner;

    public ChangedPackagesCollector(AnimationHost2 cloudResourceUtilizationViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = cloudResourceUtilizationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChangedPackagesCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ChangedPackagesCollector) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object scopedCallback) {
        ResultKt.throwOnFailure(scopedCallback);
        ArrayList changedItems = new ArrayList();
        ShortcutDatabase shortcutDatabase = (ShortcutDatabase) this.owner.context;
        ShortcutLoadTask launchableItems = new ShortcutLoadTask(9);
        ArrayList oldShortcuts = new ArrayList((List) RadixChecker.batchQuery(shortcutDatabase.source, true, false, launchableItems));
        TrackerHost topLevelPropertiesCallback = (TrackerHost) this.owner.parent;
        ArrayList userHandles = topLevelPropertiesCallback.userHelper.getUserHandles();
        int handleCount = userHandles.size();
        int flags = topLevelPropertiesCallback.batchSize;
        ArrayList savedShortcuts;
        // One handle is queried directly. With several, each handle's results are appended in
        // handle order. With none, the current list stays empty, so every stored item is reported
        // as removed.
        if (handleCount == 1) {
            savedShortcuts = TrackerHost.queryShortcuts(topLevelPropertiesCallback, flags | 4, null,
                    (UserHandle) CollectionHelpers.first(userHandles), null, 24);
        } else {
            savedShortcuts = new ArrayList();
            int count = userHandles.size();
            for (int index = 0; index < count; index++) {
                IterableHelpers.addAll(savedShortcuts,
                        TrackerHost.queryShortcuts(topLevelPropertiesCallback, flags | 4, null,
                                (UserHandle) userHandles.get(index), null, 24));
            }
        }
        // This is a working copy. Each match is removed from it, so a current item pairs with at
        // most one stored item, and whatever is left at the end is reported as added.
        ArrayList shortcutsToRemove = new ArrayList((Collection) savedShortcuts);
        // Pair each stored item with a current one; what stays unmatched was removed or added.
        for (Object obj : oldShortcuts) {
            LaunchableItem longCallback = (LaunchableItem) obj;
            // i ends as the index of the matching candidate, or -1 when the scan runs out without
            // a match.
            int i = 0;
            Iterator it = shortcutsToRemove.iterator();
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                Object next = it.next();
                LaunchableItem serverEnvQuartet = (LaunchableItem) next;
                // Items match on equal action, id and rank. A different version marks the current
                // item as updated, and the pair is still consumed.
                if (Intrinsics.areEqual(longCallback.getAction(), serverEnvQuartet.getAction()) && Intrinsics.areEqual(longCallback.getId(), serverEnvQuartet.getId()) && longCallback.getRank() == serverEnvQuartet.getRank()) {
                    if (longCallback.getVersion() != serverEnvQuartet.getVersion()) {
                        Timber.d("updated: %s", serverEnvQuartet);
                        changedItems.add(serverEnvQuartet);
                    }
                    break;
                } else {
                    i++;
                }
            }
            if (i >= 0) {
                shortcutsToRemove.remove(i);
            } else {
                Timber.d("removed: %s", longCallback);
                changedItems.add(longCallback);
            }
        }
        if (!shortcutsToRemove.isEmpty()) {
            Timber.d("added: %s", shortcutsToRemove);
            changedItems.addAll(shortcutsToRemove);
        }
        // Example: stored [A v1, B] and current [A v2, C] give changed [A v2, B, C]. The set keeps
        // that order and drops requests that are equal under PackageUpdateRequest's equals.
        LinkedHashSet packagesWithChangedNSCs = new LinkedHashSet();
        for (Object obj2 : changedItems) {
            packagesWithChangedNSCs.add(new PackageUpdateRequest(((LaunchableItem) obj2).getId(), ((LaunchableItem) obj2).getRank()));
        }
        Timber.d("packagesWithChangedNSCs: %s", packagesWithChangedNSCs);
        return packagesWithChangedNSCs;
    }
}
