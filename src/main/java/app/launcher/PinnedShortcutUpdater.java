/*
 * Coroutine body that adds or removes one shortcut id in the pinned set of a package for a given
 * user. It reads the pinned shortcuts through the tracker, collects their ids, edits that list and
 * writes it back with setPinned only when the list changed. A missing user handle fails with
 * NougatShortcutOpException code 2, and security, state or argument errors from the write are
 * rethrown as code 1 with the cause kept.
 */
package app.launcher;

import android.os.UserHandle;

import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import launcher.TrackerHost;
import kotlinx.coroutines.CoroutineScope;

public final class PinnedShortcutUpdater extends BaseSuspendFunction implements Function2 {
    public final boolean add;
    public final GroupKey component;
    public final ShortcutAction2 shortcutId;
    public final ShortcutPinManager owner;

    public PinnedShortcutUpdater(ShortcutPinManager shortcutPinManager, GroupKey ownerSerialNumber, ShortcutAction2 shortcutUri, boolean add, Continuation completion) {
        super(2, completion);
        this.owner = shortcutPinManager;
        this.component = ownerSerialNumber;
        this.shortcutId = shortcutUri;
        this.add = add;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ActionsHelper helper = this.owner.launcherApps;
        String shortcutId = this.shortcutId.uri;
        TrackerHost tracker = (TrackerHost) helper;
        GroupKey userp = this.component;

        UserHandle handle = userp.user;

        // Fails before any query, because both the query and the write need the user.
        if (handle == null) {
            throw new NougatShortcutOpException(2, null);
        }
        String pkg = userp.packageName;
        List shortcuts = TrackerHost.queryShortcuts(tracker, 6, pkg, handle, null, 24);
        ArrayList ids = new ArrayList();
        Iterator it = shortcuts.iterator();

        while (it.hasNext()) {
            LaunchableItem itemInfo = (LaunchableItem) it.next();
            ids.add(itemInfo.getAction());
        }

        boolean hasChanged;
        // Adding always counts as a change, even for an id already pinned: with [a, b] pinned,
        // adding b writes [a, b, b].
        if (this.add) {
            ids.add(shortcutId);
            hasChanged = true;
        } else {
            // remove drops only the first match; an id that is not pinned leaves hasChanged false
            // and skips the write.
            hasChanged = ids.remove(shortcutId);
        }

        if (hasChanged) {
            try {
                ResultCleaner.setPinned(tracker.launcherApps, pkg, ids, handle);
            } catch (SecurityException e) {
                throw new NougatShortcutOpException(1, e);
            } catch (IllegalStateException e) {
                throw new NougatShortcutOpException(1, e);
            } catch (IllegalArgumentException e) {
                throw new NougatShortcutOpException(1, e);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope p1a = (CoroutineScope) p1;
        Continuation p2a = (Continuation) p2;
        // Runs a fresh copy made by create; the body has no suspension point, so it completes here
        // and Unit is returned whatever invokeSuspend yields.
        PinnedShortcutUpdater cpd = (PinnedShortcutUpdater) create(p1a, p2a);
        Unit kotlinUnit = Unit.INSTANCE;
        cpd.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; the copy gets the same manager, key, action and add flag,
        // with the new completion.
        PinnedShortcutUpdater newPd = new PinnedShortcutUpdater(this.owner, this.component, this.shortcutId, this.add, completion);
        return newPd;
    }

}
