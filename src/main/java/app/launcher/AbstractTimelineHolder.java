/*
 * Holds a type code and an untyped value whose meaning depends on that code, and its methods each
 * cast the value to the type they expect: a list for toString, getItems and hasMore, a
 * VisibilityOperation for isVisibilityCompatible, and a ServiceHolder for prepareSource.
 * updateTimeline instead treats the holder itself as a TimelinePlayer and replaces its playlist
 * with one media item. It builds a stream source, clears the old source holders and shuffle order,
 * then builds a new timeline and masked playback state. Finally it posts the change to the
 * internal player and applies the masked state.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.MediaItem;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public abstract class AbstractTimelineHolder implements ItemSource2, ClientHandle {

    /**
     * Selects how value is read: the no-argument constructor uses 1, the ServiceHolder constructor
     * uses 6, and toString formats a list only for 0.
     */
    public final int type;
    public Object value;

    public AbstractTimelineHolder() {
        this.type = 1;
        this.value = new EmptyState();
    }

    /**
     * Leaves value null, so methods that cast value need it assigned before they are called.
     */
    public AbstractTimelineHolder(int type) {
        this.type = type;
    }

    public AbstractTimelineHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Passes the holder through Checks.checkNotNull before storing it, so prepareSource has a
     * holder to read the session from.
     */
    public AbstractTimelineHolder(ServiceHolder value) {
        this.type = 6;
        Checks.checkNotNull(value);
        this.value = value;
    }

    @Override
    public ServiceSession getSession() {
        throw null;
    }

    /**
     * The holder must be a TimelinePlayer or the cast throws ClassCastException; checkThread runs
     * before the playlist is touched.
     */
    public void updateTimeline(MediaItem videoSheetKind) {
        ItemList items = ImmutableList.of(videoSheetKind);
        TimelinePlayer player = (TimelinePlayer) this;
        player.checkThread();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < items.size; i++) {
            MediaItem videoSheetKind2 = (MediaItem) items.get(i);
            DashMediaSource.Factory dashMediaSource$Factory = player.mediaSourceFactory;
            dashMediaSource$Factory.getClass();
            videoSheetKind2.localConfiguration.getClass();
            ManifestReader parser = new ManifestReader();
            List list = videoSheetKind2.details.keys;
            dashMediaSource$Factory.QiRRdqfb7JyIcpzrbqquO.getClass();
            // Uses the manifest reader directly when the item lists no keys, and otherwise wraps
            // it in a LoadingController with that key list.
            arrayList.add(new StreamSource(videoSheetKind2, dashMediaSource$Factory.bkGVJbQChNaKBBa0C, list.isEmpty() ? parser : new LoadingController(10, parser, list), dashMediaSource$Factory.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz, dashMediaSource$Factory.gj6swDzB0ia00W, dashMediaSource$Factory.HwSUh3ZJA4b19, dashMediaSource$Factory.KVVJfYRaJSzRxiTViO, dashMediaSource$Factory.QfTEYEphYP1));
        }
        player.checkThread();
        player.windowIndexOf(player.playbackState);
        player.checkThread();
        MathUtils2.toMillis(player.contentPositionOf(player.playbackState));
        // Counts this playlist change as one more pending operation on the player.
        player.pendingOperationCount++;
        ArrayList arrayList2 = player.sourceHolders;
        if (!arrayList2.isEmpty()) {
            // Drop every existing holder and remap the shuffle order without them.
            int size = arrayList2.size();
            // Removing from the end keeps the remaining indices valid while the list shrinks.
            for (int i2 = size - 1; i2 >= 0; i2--) {
                arrayList2.remove(i2);
            }
            Permutation permutation = player.shuffleOrder;
            int[] iArr = permutation.forward;
            int[] iArr2 = new int[iArr.length - size];
            int i3 = 0;
            // Drops shuffle entries that pointed at removed holders (0 to size-1), shifts the
            // other non-negative entries down by size, and keeps negative entries as they are;
            // e.g. forward [2,0,3,1] with size 2 becomes [0,1].
            for (int i4 = 0; i4 < iArr.length; i4++) {
                int i5 = iArr[i4];
                if (i5 >= 0 && i5 < size) {
                    i3++;
                } else {
                    iArr2[i4 - i3] = i5 >= 0 ? i5 - size : i5;
                }
            }
            // Seeds the new permutation's Random from the old one, so the shuffle sequence follows
            // from the original seed.
            long nextLong = permutation.random.nextLong();
            player.shuffleOrder = new Permutation(iArr2, new Random(nextLong));
        }
        ArrayList arrayList3 = new ArrayList();
        for (int i6 = 0; i6 < arrayList.size(); i6++) {
            PlayableSource source = (PlayableSource) arrayList.get(i6);
            boolean lazyPreparation = player.lazyPreparation;
            SourceHolder holder = new SourceHolder(source, lazyPreparation);
            arrayList3.add(holder);
            // Inserting at i6 into the emptied list keeps the new holders in input order; the
            // timeline is built from these snapshots.
            arrayList2.add(i6, new HolderSnapshot(holder.uid, holder.source));
        }
        // Grows the shuffle order by the number of new holders so that it covers them.
        player.shuffleOrder = player.shuffleOrder.expandedBy(arrayList3.size());
        PlaylistTimeline timeline = new PlaylistTimeline(arrayList2, player.shuffleOrder);
        if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
            throw new IllegalSeekPositionException();
        }
        // Playback starts at the first window in non-shuffled order; a firstIndex of -1 skips the
        // state adjustment below.
        int firstIndex = timeline.firstWindowIndex(false);
        long periodPosition = player.periodPositionFor(timeline, firstIndex, -9223372036854775807L);
        PlaybackState newState = player.maskTimeline(player.playbackState, timeline, periodPosition);
        int i7 = newState.state;
        // A state of 1 is kept; otherwise the state becomes 4 when the timeline has no window at
        // firstIndex and 2 when it does, e.g. a one-window timeline with firstIndex 0 gives 2.
        if (firstIndex != -1 && i7 != 1) {
            if (timeline.isEmpty() || firstIndex >= timeline.windowCount) {
                i7 = 4;
            } else {
                i7 = 2;
            }
        }
        PlaybackState maskedState = TimelinePlayer.withState(newState, i7);
        long startPosition = MathUtils2.toMicros(-9223372036854775807L);
        Permutation permutation2 = player.shuffleOrder;
        TaskHandler handler = player.internalPlayer.handler;
        // Message 17 hands the internal player the same holders, shuffle order and first index
        // that the masked state was built from.
        HandlerMessage message = handler.obtainMessage(17, new PlaylistUpdate(arrayList3, permutation2, firstIndex, startPosition));
        // Computed from the old state before applyState replaces it: true only when the period uid
        // changes and the old timeline was not empty.
        boolean z = !player.playbackState.periodId.periodUid.equals(maskedState.periodId.periodUid) && !player.playbackState.timeline.isEmpty();
        message.sendToTarget();
        player.applyState(maskedState, 0, z, 4, player.contentPositionOf(maskedState), -1);
    }

    public abstract void onReset();

    @Override
    public PurchaseOptions getPurchaseOptions() {
        throw null;
    }

    public abstract String describe();

    public abstract void release();

    public abstract NodeState apply(NodeState p0, List p1);

    @Override
    public SettingsFetcher getSettingsFetcher() {
        throw null;
    }

    public abstract Rect boundsFor(AbstractTimelineHolder abstractTimelineHolder, Rect rect);

    public abstract Rect boundsAt(int p0, Rect p1);

    @Override
    public ClientConfig getClientConfig() {
        throw null;
    }

    @Override
    public List getItems() {
        // Works only when value holds a List, as with type 0; any other value raises
        // ClassCastException.
        return (List) this.value;
    }

    public abstract int getCount();

    public abstract int getOffset();

    public abstract void accept(ItemVisitor p0);

    @Override
    public String toString() {
        // Type 0 prints values=[...] for a non-empty list and an empty string for an empty one;
        // other types fall back to Object.toString.
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The default returns the controller unchanged.
     */
    public LoadingController adjust(LoadingController loadingController) {
        return loadingController;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public boolean hasMore() {
        List list = (List) this.value;
        // True for an empty list or for a single frame whose isStatic is true; two frames, or one
        // non-static frame, give false.
        return list.isEmpty() || (list.size() == 1 && ((ValueFrame) list.get(0)).isStatic());
    }

    public boolean isVisibilityCompatible() {
        VisibilityOperation operation = (VisibilityOperation) this.value;
        View view = operation.target.view;
        // 0: no view, 2: visible, 3: gone, 4: invisible or fully transparent
        int i = 0;
        if (view != null) {
            float alpha = view.getAlpha();
            int i2 = 4;
            // A VISIBLE view with zero alpha stays at 4; otherwise VISIBLE maps to 2, INVISIBLE to
            // 4 and GONE to 3, and any other visibility throws.
            if (alpha != 0.0f || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility == 0) {
                    i2 = 2;
                } else if (visibility != 4) {
                    if (visibility != 8) {
                        throw new IllegalArgumentException(Dialogs.withNumber("Unknown visibility ", visibility));
                    }
                    i2 = 3;
                }
            }
            i = i2;
        }
        int i3 = operation.finalState;
        // Compatible when the codes match or neither is 2; e.g. gone 3 against a target of 4 gives
        // true, and visible 2 against a target of 3 gives false.
        if (i == i3 || (i != 2 && i3 != 2)) {
            return true;
        }
        return false;
    }

    public void prepareSource() {
        // Needs value to be a ServiceHolder, as the type-6 constructor sets; the session goes
        // through ServiceHolder.checkReady before prepare is called.
        ServiceSession session = ((ServiceHolder) this.value).session;
        ServiceHolder.checkReady(session);
        session.prepare();
    }
}
