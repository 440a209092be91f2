/*
 * Keeps the launcher's view of active media sessions and picks one notification entry to pair with
 * a playing controller. registerSessionListener subscribes to session changes and feeds the first
 * list into onSessionsChanged. That method passes changed lists to updateControllers, which sets
 * aside controllers of blocked packages and publishes the first enabled notification entry it
 * finds. updateActive applies single notification adds and removals to that choice. Every result
 * goes through publish, which forwards it to the dots controller or flags it as pending while none
 * is attached.
 */
package app.launcher;

import androidx.core.content.ContextCompat;
import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.UserHandle;

import dralalio.launcher.notification.NotificationListener;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class MediaSessionTracker {
    /**
     * Last value handed to publish; null means no session is shown.
     */
    public ActiveSession current;
    /**
     * Notification entry paired with the published controller, kept so updateActive can match
     * later adds and removals against it.
     */
    public SessionEntry activeSession;
    public final ComponentName componentName;
    public final Handler handler;
    public NotificationDotsController dotsController;
    public boolean hasPendingUpdate;
    public final NotificationListener listener;
    /**
     * Controllers still eligible after blocked packages are filtered out, in the order received.
     */
    public List controllers;
    /**
     * Set of package names whose controllers are held back until one of them is seen playing.
     */
    public Object blockedPackages;
    /**
     * Set of blocked MediaController objects that already have a ControllerCallback registered, so
     * each is registered only once.
     */
    public Object toUnblock;
    public final MediaSessionManager sessionManager;
    public final UserHandle userHandle;
    /**
     * Increases on every newly chosen session. A refresh of the same notification reuses the
     * current number.
     */
    public int sequence;

    public MediaSessionTracker(NotificationListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
        // The component names this app's NotificationListener, which the session manager uses to
        // check access to active sessions.
        this.componentName = new ComponentName(listener.getPackageName(), NotificationListener.class.getName());
        this.sessionManager = (MediaSessionManager) ContextCompat.getSystemService(listener, MediaSessionManager.class);
        // The empty sets and list start the tracker with nothing blocked and no controllers. The
        // code swaps these fields for new collections and does not mutate them in place.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.controllers = emptyList;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.blockedPackages = emptySet;
        this.toUnblock = emptySet;
        this.userHandle = android.os.Process.myUserHandle();
    }

    /**
     * The value 3 is PlaybackState.STATE_PLAYING. A null state counts as not playing.
     */
    public static boolean isPlaying(PlaybackState playbackState) {
        return playbackState != null && playbackState.getState() == 3;
    }

    /**
     * Subscribes first and then reads the current sessions, so changes that come after subscribing
     * are delivered on the given handler.
     */
    public final void registerSessionListener() {
        ComponentName component = this.componentName;
        try {
            MediaSessionManager manager = this.sessionManager;
            if (manager != null) {
                Handler handler = this.handler;
                manager.addOnActiveSessionsChangedListener(this.listener, component, handler);
                List<MediaController> sessions = manager.getActiveSessions(component);
                // Lists of zero or one session are already in order and skip sorting.
                if (sessions.size() > 1) {
                    ListUtils.sortWith(sessions, new ControllerComparator(2, this));
                }
                this.onSessionsChanged(sessions);
            }
        } catch (Exception ex) {
            // Failures, including refused access to sessions, are reported and never thrown to the
            // caller. The tracker then stays empty.
            ErrorReporter2.report(ex);
        }
    }

    /**
     * Unblocks a package and drops its controllers from toUnblock. Both sets are rebuilt as new
     * objects and reassigned.
     */
    public final void removePackage(String name) {
        Object elements = this.blockedPackages;
        AbstractCollection newSet = new LinkedHashSet(MapsKt.mapCapacity(((Set) elements).size()));
        boolean found = false;
        // Drops only the first matching entry
        for (Object element : (Iterable<Object>) elements) {
            boolean add = true;
            if (!found && Intrinsics.areEqual(element, name)) {
                found = true;
                add = false;
            }
            if (add) {
                newSet.add(element);
            }
        }
        // The old set is replaced, never edited, so code still iterating it sees no change.
        this.blockedPackages = newSet;
        // Controllers of the unblocked package need no further tracking, because they now pass the
        // filter in updateControllers.
        Iterable iterable = (Iterable) this.toUnblock;
        AbstractCollection resultSet = new LinkedHashSet();

        for (Object element : iterable) {
            if (!Intrinsics.areEqual(((MediaController) element).getPackageName(), name)) {
                resultSet.add(element);
            }
        }
        this.toUnblock = resultSet;
    }

    /**
     * Filters out blocked controllers, then scans the rest in order for the first one whose
     * notification group holds an enabled entry, and publishes it. If none is found, it publishes
     * null.
     */
    public final void updateControllers(List controllers) {
        // Check if blockedPackages is empty
        if (!((Collection) blockedPackages).isEmpty()) {
            Collection<Object> filteredControllers = new ArrayList(controllers.size());
            for (Object controller : controllers) {
                if (((Set) this.blockedPackages).contains(((MediaController) controller).getPackageName())) {
                    // A blocked controller already in toUnblock is skipped and left out of the
                    // filtered list.
                    if (!((Set) this.toUnblock).contains(controller)) {
                        if (isPlaying(((MediaController) controller).getPlaybackState())) {
                            // A blocked controller that is playing unblocks its package, and the
                            // whole pass restarts. Example: blocked {p}, controllers [A(p,
                            // playing), B]. p is removed, the rerun keeps both, and A can be
                            // chosen. The recursion ends because each restart shrinks
                            // blockedPackages.
                            removePackage(((MediaController) controller).getPackageName());
                            updateControllers(controllers);
                            return;
                        } else {
                            // A paused blocked controller is copied into a new toUnblock set, one
                            // entry larger, and a callback is attached to it. It is not added to
                            // the filtered list.
                            Set oldSet = (Set) this.toUnblock;
                            Iterable iterable = oldSet;
                            AbstractCollection expandedSet = new LinkedHashSet(MapsKt.mapCapacity(oldSet.size() + 1));
                            for (Object existing : iterable) {
                                expandedSet.add(existing);
                            }
                            expandedSet.add(controller);
                            this.toUnblock = expandedSet;
                            ((MediaController) controller).registerCallback(new ControllerCallback(this, ((MediaController) controller)));
                        }
                    }
                } else {
                    filteredControllers.add(controller);
                }
            }
            this.controllers = (List) filteredControllers;
        } else {
            this.controllers = controllers;
        }
        // Groups are looked up by package and this process's user, so only notifications from the
        // same user are paired.
        if (!this.controllers.isEmpty()) {
            List list = this.controllers;
            for (Object controller : list) {
                UserHandle handle = this.userHandle;
                GroupKey comp = new GroupKey(((MediaController) controller).getPackageName(), handle);

                NotificationGroup bucketEntry = this.listener.notificationStore.findGroup(comp);

                if (bucketEntry != null) {
                    Iterable<SessionEntry> bucketList = bucketEntry.items;
                    for (Object element : bucketList) {
                        // enabled is evaluated lazily, and the first enabled entry in group order
                        // wins.
                        if (((Boolean) ((LazyValue) ((SessionEntry) element).enabled).getValue()).booleanValue()) {
                            activeSession = (SessionEntry) element;
                            // A newly chosen session takes the next sequence number, for example 4
                            // becomes 5.
                            publish(new ActiveSession(((MediaController) controller), ++this.sequence, activeSession));
                            return;
                        }
                    }
                }
            }
        }
        // Fall through to fallback logic
        activeSession = null;
        // Reached when no controller is left or no group has an enabled entry, so both the active
        // entry and the published value are cleared.
        publish((ActiveSession) null);
    }

    /**
     * Always stores the value. Without a dots controller it only sets hasPendingUpdate, which this
     * method never clears.
     */
    public final void publish(ActiveSession activeSession) {
        this.current = activeSession;
        NotificationDotsController dotsController = this.dotsController;
        if (dotsController != null) {
            dotsController.dispatchUpdate(this.current);
        } else {
            this.hasPendingUpdate = true;
        }
    }

    /**
     * Applies one notification change. An add can refresh or replace the chosen entry, and
     * removing the chosen entry picks a replacement. Other removals, and adds while there are no
     * controllers, do nothing.
     */
    public final void updateActive(SessionEntry session, boolean isAdd) {
        if (isAdd) {
            if (!this.controllers.isEmpty()) {
                if (this.activeSession != null) {
                    boolean equals = false;
                    // Two entries count as the same when they are the same object, or share
                    // keyHash and the notification key.
                    if (session != this.activeSession) {
                        String mediaSessionId = this.activeSession.statusBarNotification.getKey();

                        if (session.keyHash == this.activeSession.keyHash) {
                            if (session.statusBarNotification.getKey().equals(mediaSessionId)) {
                                equals = true;
                            }
                        }
                    } else {
                        equals = true;
                    }
                    // For the same notification, only the entry object is swapped. The controller
                    // and sequence are kept, so a re-post of entry 5 republishes with 5. Nothing
                    // is published while current is null.
                    if (equals) {
                        this.activeSession = session;
                        ActiveSession activeSession1 = this.current;
                        if (activeSession1 != null) {
                            publish(new ActiveSession(activeSession1.controller, this.sequence, session));
                            return;
                        }
                        return;
                    }
                }
                // A different, disabled entry leaves the current choice alone. An enabled entry
                // takes over only if some controller has its package name, checked without a user
                // match.
                if (((Boolean) ((LazyValue) session.enabled).getValue()).booleanValue()) {
                    for (Object controller : this.controllers) {
                        if (Intrinsics.areEqual(session.appKey.packageName, ((MediaController) controller).getPackageName())) {
                            this.activeSession = session;
                            publish(new ActiveSession(((MediaController) controller), ++this.sequence, session));
                            return;
                        }
                    }
                }
            }
        } else if (this.activeSession != null && this.activeSession.equals(session)) {
            // Removing the chosen entry clears it first. The same lookup as updateControllers then
            // looks for a replacement.
            this.activeSession = null;
            if (!this.controllers.isEmpty()) {
                for (Object controller : this.controllers) {
                    UserHandle userHandle1 = this.userHandle;
                    String packageName = ((MediaController) controller).getPackageName();
                    GroupKey component1 = new GroupKey(packageName, userHandle1);

                    Object bucket = this.listener.notificationStore.findGroup(component1);
                    if (bucket != null) {
                        List<SessionEntry> sessions = ((NotificationGroup) bucket).items;
                        if (sessions != null) {
                            Object bucketEntry = null;
                            for (Object candidate : sessions) {
                                if (((Boolean) ((LazyValue) ((SessionEntry) candidate).enabled).getValue())
                                        .booleanValue()) {
                                    bucketEntry = candidate;
                                    break;
                                }
                            }
                            SessionEntry bucketEntry1 = (SessionEntry) bucketEntry;
                            if (bucketEntry1 != null) {
                                this.activeSession = bucketEntry1;
                                publish(new ActiveSession(((MediaController) controller), ++this.sequence, bucketEntry1));
                                return;
                            }
                        }
                    }
                }
            }
            // No controller has an enabled entry, so the empty state is published.
            publish(null);
        }
    }

    /**
     * Skips work when the new list matches the stored one. Both lists are empty, or they have the
     * same size and every position has the same package name and session token. Any difference
     * runs a full updateControllers.
     */
    public final void onSessionsChanged(List sessions) {
        List list = this.controllers;
        if (!list.isEmpty() || !sessions.isEmpty()) {
            if (list.size() == sessions.size()) {
                Iterator iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // Same sessions in the same order: nothing to update
                        return;
                    }
                    Object item = iterator.next();
                    int currentIndex = index + 1;
                    // Throws once the index has wrapped past Integer.MAX_VALUE and gone negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MediaController controller1 = (MediaController) item;
                    // Lists are compared by position, so the same sessions in a new order still
                    // trigger an update.
                    MediaController controller2 = (MediaController) sessions.get(index);

                    if (!Intrinsics.areEqual(controller1.getPackageName(), controller2.getPackageName())
                            || !Intrinsics.areEqual(controller1.getSessionToken(), controller2.getSessionToken())) {
                        break;
                    }
                    index = currentIndex;
                }
            }
            this.updateControllers(sessions);
        }
    }

    @Override
    public final String toString() {
        // Debug text listing the published session, eligible controllers, the paired entry and
        // both block sets.
        StringBuilder builder = new StringBuilder().append("Mh(md=");
        builder.append(this.current).append(", cons=");
        // A limit of -1 joins every controller without truncating, and ControllerFormatter renders
        // each one.
        String joinToString = CollectionsKt.joinToString(controllers, ", ", "", "", -1, "...", ControllerFormatter.INSTANCE);
        builder.append(joinToString).append(", notif=");
        return builder.append(activeSession).append(", blocked=").append(blockedPackages).append(", to_unblock=").append(toUnblock).append(")").toString();
    }
}
