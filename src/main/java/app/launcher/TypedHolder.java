/*
 * Wraps one object with an int tag and exposes it through many interfaces. Each method casts the
 * stored value to the kind it needs, so a holder should only be used through methods that match
 * what it was built with; a mismatched call throws ClassCastException. The roles are a consent
 * table mapping ConsentType to ConsentSource, filled from codes and printed by toString, and
 * routines that shift or flag a RecyclerView's attached and cached item holders after adapter
 * changes. There is also a binder request sender, a billing-result handler, a content-provider
 * reader, and thin delegates to sample readers and change listeners.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TypedHolder
        implements UpdateCallback, Resolvable, PreferenceFilter, ChannelProvider, AppRegistry, RemoteCall, ResultHandler, ProgressListener,
        SampleSource {
    /**
     * Tag fixed at construction. The one-argument constructor uses it to pick what to create, and
     * toString uses 13 to print the consent table.
     */
    public final int type;
    /**
     * The wrapped object. It is final, so the tag and the kind of value stay paired for the
     * holder's lifetime.
     */
    public final Object value;


    public TypedHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Builds a default value per tag: 2 gives a concurrent map, 7 a converter for
     * SurveyQuestionType, 13 an empty ConsentType table and 17 a plain hash map. Any other tag,
     * for example 0, gives a SampleReader for "image/png".
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.value = new ConcurrentHashMap();
                return;
            case 7:
                this.value = new CategoryConverter(SurveyQuestionType.class);
                return;
            case 13:
                this.value = new EnumMap(ConsentType.class);
                return;
            case 17:
                this.value = new HashMap();
                return;
            default:
                this.value = new SampleReader("image/png");
                return;
        }
    }

    /**
     * Picks the controller by platform level, with the tag fixed at 6. On API 30 or later it uses
     * the Api30 variant, whose view field is also assigned after construction; below that it uses
     * the base variant.
     */
    public TypedHolder(View view) {
        this.type = 6;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerApi30 controller = new ViewControllerApi30(view);
            controller.view = view;
            this.value = controller;
        } else {
            this.value = new ViewControllerBase(view);
        }
    }

    /**
     * Both fields are assigned before the observer wrapping this holder is registered, so a
     * callback during registration already sees the state store.
     */
    public TypedHolder(ObservableSource source, StateStore stateStore) {
        this.type = 16;
        this.value = stateStore;
        source.addObserver(new ObserverWrapper(1, this));
    }

    /**
     * Only the query is kept; it is the payload that accept later writes into the binder request.
     */
    public TypedHolder(QueryClient queryClient, ParcelableQuery parcelableQuery) {
        this.type = 12;
        this.value = parcelableQuery;
    }

    /**
     * Copies the entries into a fresh ConsentType table, so later setState or setStatusFromCode
     * calls change this holder's copy and not the caller's map.
     */
    public TypedHolder(EnumMap enumMap) {
        this.type = 13;
        this.value = new EnumMap(ConsentType.class);
        ((EnumMap) this.value).putAll(enumMap);
    }

    /**
     * Decodes a one-character consent code. Null, empty or longer strings all give UNINITIALIZED,
     * and the result is wrapped with tag 15.
     */
    public static TypedHolder fromString(String str) {
        ConsentStatus status = ConsentStatus.UNINITIALIZED;
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            status = ConsentCodes.fromCode(str.charAt(0));
        }
        return new TypedHolder(15, status);
    }

    /**
     * Always reports false. The casts still run, so a value that is not a SettingsScreen2 makes
     * this throw instead.
     */
    @Override
    public boolean accepts(PreferencesAdapter.ViewHolder preferenceHolder) {
        ((DependencySnapshot) ((SettingsScreen2) this.value).rootScreen).getClass();
        return false;
    }

    @Override
    public void flush() {
        ((ItemChangeListener) this.value).flush();
    }

    /**
     * A stat size of -1 means the descriptor is not a file, so it is closed before throwing so it
     * is not left open. Otherwise the auto-close stream owns the descriptor and closes it when the
     * stream behind the channel is closed.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.value;
        if (parcelFileDescriptor.getStatSize() != -1) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        } else {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
    }

    /**
     * Maps a code to a source: 0 and -20 give API, -10 MANIFEST, -30 TCF and 30 INITIALIZATION.
     * Any other value, such as 5, stores UNSET. The result overwrites any earlier entry for that
     * consent type.
     */
    public void setStatusFromCode(ConsentType consentType, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code != 0) {
            if (code != -10) {
                if (code != -30) {
                    if (code != -20) {
                        if (code == 30) {
                            source = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.TCF;
                }
            } else {
                source = ConsentSource.MANIFEST;
            }
        } else {
            source = ConsentSource.API;
        }
        ((EnumMap) this.value).put(consentType, source);
    }

    /**
     * Routes one update by its command: 1 added, 2 removed, 4 updated, 8 moved, each passing
     * positionStart and itemCount as they are. Any other command is ignored.
     */
    public void dispatchUpdate(AdapterUpdate update) {
        int command = update.command;
        RecyclerView recyclerView = (RecyclerView) this.value;
        if (command != 1) {
            if (command == 2) {
                recyclerView.lx41USzOcBH6PPv.onItemsRemoved(update.positionStart, update.itemCount);
            } else if (command != 4) {
                if (command == 8) {
                    recyclerView.lx41USzOcBH6PPv.onItemsMoved(update.positionStart, update.itemCount);
                }
            } else {
                recyclerView.lx41USzOcBH6PPv.onItemsUpdated(update.positionStart, update.itemCount);
            }
        } else {
            recyclerView.lx41USzOcBH6PPv.onItemsAdded(update.positionStart, update.itemCount);
        }
    }

    @Override
    public void refresh() {
        ((CompletionSource) this.value).task.markDone();
    }

    /**
     * Scans attached children for a valid holder at the position and returns the first one whose
     * view is not hidden. A match among hidden views is kept as a fallback. It is returned only if
     * its view is no longer in the hidden list after the scan; otherwise the result is null.
     */
    public ItemHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.HLD4Fgl5HecCOgN349yiTTOE.getRawChildCount();
        ItemHolder hiddenCandidate = null;
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.PzDrvNlHKb(recyclerView.HLD4Fgl5HecCOgN349yiTTOE.getRawChildAt(index));
            if (holder != null && !holder.isInvalid() && holder.position == position) {
                if (!((ArrayList) recyclerView.HLD4Fgl5HecCOgN349yiTTOE.hiddenViews).contains(holder.itemView)) {
                    return holder;
                }
                hiddenCandidate = holder;
            }
        }
        if (hiddenCandidate == null) {
            return null;
        } else {
            if (((ArrayList) recyclerView.HLD4Fgl5HecCOgN349yiTTOE.hiddenViews).contains(hiddenCandidate.itemView)) {
                boolean z = RecyclerView.TP9IBVzRPIskn;
                return null;
            }
            return hiddenCandidate;
        }
    }

    /**
     * Overwrites any existing entry for the type with the given source, with no code translation.
     */
    public void setState(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.value).put(consentType, source);
    }

    @Override
    public void onNoOp() {
    }

    /**
     * Offsets every non-ignored attached holder, and every cached holder, at or after
     * startPosition by itemCount, then requests layout. For example, start 3 and count 2 offset a
     * holder at 5 by 2 and leave one at 2 alone.
     */
    public void markRangeChanged(int startPosition, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.HLD4Fgl5HecCOgN349yiTTOE.getRawChildCount();
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.PzDrvNlHKb(recyclerView.HLD4Fgl5HecCOgN349yiTTOE.getRawChildAt(index));
            if (holder != null && !holder.isIgnored()) {
                int position = holder.position;
                if (position >= startPosition) {
                    if (RecyclerView.V1ZCT8WNW2g6epIxVNcN0MKAUOna) {
                        holder.toString();
                    }
                    holder.offsetPosition(itemCount, false);
                    recyclerView.zb72OgiuTj6djAT783wBYbiP.structureChanged = true;
                }
            }
        }
        // Cached holders are not attached children, so they need the same offset to keep their
        // positions in step with the attached ones.
        ArrayList cachedViews = recyclerView.fr5iD2Kag1ycnOi.cachedViews;
        int size = cachedViews.size();
        for (int index = 0; index < size; index++) {
            ItemHolder cached = (ItemHolder) cachedViews.get(index);
            if (cached != null) {
                int position = cached.position;
                if (position >= startPosition) {
                    if (RecyclerView.V1ZCT8WNW2g6epIxVNcN0MKAUOna) {
                        cached.toString();
                    }
                    cached.offsetPosition(itemCount, false);
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.K6snihOfAf5nMhKbJYBgdnabc6Ba = true;
    }

    /**
     * Renumbers holders for a single-item move within the closed range between the two positions.
     * Moving 2 to 5 offsets the item at 2 by +3 and items at 3, 4 and 5 by -1, ending at 5, 2, 3
     * and 4. Moving 5 to 2 offsets 5 by -3 and 2, 3 and 4 by +1.
     */
    public void moveItems(int fromPosition, int toPosition) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.HLD4Fgl5HecCOgN349yiTTOE.getRawChildCount();
        int start;
        int end;
        int offset;
        if (fromPosition < toPosition) {
            start = fromPosition;
            end = toPosition;
            offset = -1;
        } else {
            start = toPosition;
            end = fromPosition;
            offset = 1;
        }
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.PzDrvNlHKb(recyclerView.HLD4Fgl5HecCOgN349yiTTOE.getRawChildAt(index));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (RecyclerView.V1ZCT8WNW2g6epIxVNcN0MKAUOna) {
                        holder.toString();
                    }
                    if (holder.position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(offset, false);
                    }
                    recyclerView.zb72OgiuTj6djAT783wBYbiP.structureChanged = true;
                }
            }
        }
        ItemRecycler recycler = recyclerView.fr5iD2Kag1ycnOi;
        recycler.getClass();
        int cachedStart;
        int cachedEnd;
        int cachedOffset = -1;
        if (fromPosition < toPosition) {
            cachedStart = fromPosition;
            cachedEnd = toPosition;
        } else {
            cachedEnd = fromPosition;
            cachedStart = toPosition;
            cachedOffset = 1;
        }
        // Cached holders get the same renumbering, using bounds computed again for the recycler.
        ArrayList cachedViews = recycler.cachedViews;
        int size = cachedViews.size();
        for (int index = 0; index < size; index++) {
            ItemHolder cached = (ItemHolder) cachedViews.get(index);
            if (cached != null) {
                int position = cached.position;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == fromPosition) {
                        cached.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        cached.offsetPosition(cachedOffset, false);
                    }
                    if (RecyclerView.V1ZCT8WNW2g6epIxVNcN0MKAUOna) {
                        cached.toString();
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.K6snihOfAf5nMhKbJYBgdnabc6Ba = true;
    }

    /**
     * The request carries a binder that completes the given CompletionSource, then the stored
     * query, and is sent as transaction 3. The binder is written first, so the service must read
     * the request in that order.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        RemoteClientBase client = (RemoteClient) obj;
        CompletionSource completionSource = (CompletionSource) obj2;
        ResultBinder resultBinder = new ResultBinder(completionSource, 2);
        BinderProxyBase proxy = (ServiceBinderProxy) client.getService();
        ParcelableQuery parcelableQuery = (ParcelableQuery) this.value;
        Parcel request = proxy.obtainRequest();
        int i = ParcelCodec.classTag;
        request.writeStrongBinder(resultBinder);
        ParcelCodec.writeParcelable(request, parcelableQuery);
        proxy.transact(request, 3);
    }

    @Override
    public void setFlag(int flag) {
        ((ItemChangeListener) this.value).setFlag(flag);
    }

    @Override
    public void addListener(ReaderListener readerListener) {
        ((SampleReader) this.value).addListener(readerListener);
    }

    /**
     * True only when the context has no label and its logger's tag is loggable at DEBUG (level 3).
     * checkInitialized runs before the tag is read.
     */
    public boolean isDebugLoggable() {
        LoggingContext loggingContext = (LoggingContext) this.value;
        if (TextUtils.isEmpty(loggingContext.label)) {
            TagLogger logger = loggingContext.logger;
            LoggingContext.checkInitialized(logger);
            if (Log.isLoggable(logger.getTag(), 3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(long position) {
        ((SampleReader) this.value).setPosition(position);
    }

    /**
     * Forwards the response code to the waiting receiver, if one is set, with the intent's extras
     * (null when there is no intent). The proxy activity is finished whether or not a receiver
     * exists.
     */
    @Override
    public void handleResult(Object obj) {
        ActivityResultData resultData = (ActivityResultData) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        Intent intent = resultData.value;
        int responseCode = ErrorLogger.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.aEhOziPbOAO;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        if (resultData.type != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * For tag 13, prints "1" followed by one code per ConsentType in declaration order. Missing
     * entries print UNSET's code, so every type keeps its slot. Other tags use Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 13:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Flags non-ignored attached holders in the half-open range from startPosition to
     * startPosition + itemCount, so start 4 and count 3 cover 4, 5 and 6. A null payload adds flag
     * 1024. A non-null payload is collected only while 1024 is unset. Cached holders in the range
     * are flagged and recycled.
     */
    public void notifyRangeInserted(int startPosition, int itemCount, Object obj) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.HLD4Fgl5HecCOgN349yiTTOE.getRawChildCount();
        int endPosition = itemCount + startPosition;
        for (int index = 0; index < childCount; index++) {
            View childView = recyclerView.HLD4Fgl5HecCOgN349yiTTOE.getRawChildAt(index);
            ItemHolder holder = RecyclerView.PzDrvNlHKb(childView);
            if (holder != null && !holder.isIgnored()) {
                int position = holder.position;
                if (position >= startPosition && position < endPosition) {
                    holder.addFlags(2);
                    if (obj == null) {
                        holder.addFlags(1024);
                    } else if ((1024 & holder.flags) == 0) {
                        // The payload list is created lazily along with an unmodifiable view of
                        // the same list, so the view shows later additions.
                        if (holder.payloads == null) {
                            ArrayList arrayList = new ArrayList();
                            holder.payloads = arrayList;
                            holder.unmodifiablePayloads = Collections.unmodifiableList(arrayList);
                        }
                        holder.payloads.add(obj);
                    }
                    ((ItemLayoutParams) childView.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        ItemRecycler recycler = recyclerView.fr5iD2Kag1ycnOi;
        ArrayList cachedViews = recycler.cachedViews;
        // Walks backwards so that if recycling removes an entry, the indices still to visit do not
        // shift.
        for (int size = cachedViews.size() - 1; size >= 0; size--) {
            ItemHolder cached = (ItemHolder) cachedViews.get(size);
            if (cached != null) {
                int position = cached.position;
                if (position >= startPosition && position < endPosition) {
                    cached.addFlags(2);
                    recycler.recycleCachedViewAt(size);
                }
            }
        }
        recyclerView.HpC0rLmDgngDM0s6ID6aZZwCe = true;
    }

    /**
     * Passes the sink to the stored reader and returns its result unchanged.
     */
    @Override
    public int read(ByteSink byteSink) throws IOException {
        return ((SampleReader) this.value).read(byteSink);
    }

    /**
     * Reads every key/value row of a ProviderSettingsCache's content URI into a map. A null cursor
     * or an empty table gives the empty map.
     */
    public Map readProviderMap() {
        ProviderSettingsCache cache = (ProviderSettingsCache) this.value;
        Cursor cursor = cache.resolver.query(cache.uri, ProviderSettingsCache.columnNames, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use the compact ArrayMap. Larger results use a HashMap sized to the
            // count with load factor 1.0, so all rows fit without rehashing. A repeated key keeps
            // the last row's value.
            Map map = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            // Runs for the empty-table return and for any exception while reading, so the cursor
            // is closed on every path after a successful query.
            cursor.close();
        }
    }
}
